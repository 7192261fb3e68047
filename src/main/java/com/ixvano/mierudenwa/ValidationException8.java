/*
 * Unchecked exception that adds nothing to RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ValidationException8 extends RuntimeException {
}
