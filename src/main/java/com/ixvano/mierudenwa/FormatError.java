/*
 * Unchecked exception that adds nothing to RuntimeException's own members.
 */
package com.ixvano.mierudenwa;

public class FormatError extends RuntimeException {
}
