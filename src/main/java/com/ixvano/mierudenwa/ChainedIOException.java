package com.ixvano.mierudenwa;

import java.io.IOException;

public class ChainedIOException extends IOException {
    private Throwable cause;

    /**
     * Creates an IOException with an associated cause.
     *
     * @param message the error message.
     * @param cause the cause of the exception.
     */
    public ChainedIOException(String message, Throwable cause) {
        super(message);

        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    public ChainedIOException(String message) {
        super(message);
    }

}
