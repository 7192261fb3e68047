/*
 * Declares an unchecked exception type that has no constructors, fields or message of its own.
 */
package com.ixvano.mierudenwa;

public class EncodingRuntimeException extends RuntimeException {
}
