package com.ixvano.mierudenwa;

/**
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
public class ValidationException6 extends RuntimeException {
    public ValidationException6() {
    }
}
