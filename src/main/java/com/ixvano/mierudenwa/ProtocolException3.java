package com.ixvano.mierudenwa;

/**
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
public class ProtocolException3 extends RuntimeException {
    public ProtocolException3() {
    }
}
