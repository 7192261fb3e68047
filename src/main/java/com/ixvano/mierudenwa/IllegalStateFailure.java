/*
 * Unchecked exception that adds no fields or constructors to RuntimeException.
 */
package com.ixvano.mierudenwa;

public class IllegalStateFailure extends RuntimeException {
}
