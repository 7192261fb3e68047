/*
 * Unchecked exception that adds nothing of its own to RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ArgumentError extends RuntimeException {
}
