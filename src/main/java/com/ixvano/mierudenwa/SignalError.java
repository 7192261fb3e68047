/*
 * Unchecked exception type adding nothing to RuntimeException's own members.
 */
package com.ixvano.mierudenwa;

public class SignalError extends RuntimeException {
}
