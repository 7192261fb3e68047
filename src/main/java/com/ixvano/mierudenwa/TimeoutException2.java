package com.ixvano.mierudenwa;

/**
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
public class TimeoutException2 extends RuntimeException {
    public TimeoutException2() {
    }
}
