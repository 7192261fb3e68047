/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class CloseStateException extends RuntimeException {
}
