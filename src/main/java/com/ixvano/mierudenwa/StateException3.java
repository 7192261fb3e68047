package com.ixvano.mierudenwa;

/**
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
public class StateException3 extends RuntimeException {
    public StateException3() {
    }
}
