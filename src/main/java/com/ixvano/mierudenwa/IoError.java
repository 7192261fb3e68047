/*
 * Unchecked exception type with no members beyond those of RuntimeException.
 */
package com.ixvano.mierudenwa;

public class IoError extends RuntimeException {
}
