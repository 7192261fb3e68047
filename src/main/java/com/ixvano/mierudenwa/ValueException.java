/*
 * Unchecked exception type with nothing declared beyond RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ValueException extends RuntimeException {
}
