package com.ixvano.mierudenwa;

/**
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
public class LookupException2 extends RuntimeException {
    public LookupException2() {
    }
}
