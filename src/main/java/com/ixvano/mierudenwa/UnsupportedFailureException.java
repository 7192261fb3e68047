/*
 * Unchecked exception with no members of its own.
 */
package com.ixvano.mierudenwa;

public class UnsupportedFailureException extends RuntimeException {
}
