/*
 * Unchecked exception adding no fields or methods to RuntimeException.
 */
package com.ixvano.mierudenwa;

public class SyntaxError extends RuntimeException {
}
