package com.ixvano.mierudenwa;

/**
 * Unchecked exception with no message or cause, so it carries no detail.
 */
public class UnexpectedTagException extends RuntimeException {
    public UnexpectedTagException() {
        super();
    }
}
