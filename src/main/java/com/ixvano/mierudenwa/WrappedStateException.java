/*
 * IllegalStateException that keeps its cause in its own field; getCause returns that field, which
 * is null when the message-only constructor was used.
 */
package com.ixvano.mierudenwa;

public class WrappedStateException extends IllegalStateException {

    private Throwable cause;

    public WrappedStateException(String message) {
        super(message);
    }

    public WrappedStateException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

}
