/*
 * Declares an unchecked exception type with no message, cause or extra fields of its own.
 */
package com.ixvano.mierudenwa;

public class DecodingRuntimeException extends RuntimeException {
}
