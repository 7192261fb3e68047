/*
 * IOException that carries a message and keeps its cause in its own field.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class WrappedIOException extends IOException {
    private Throwable cause;

    public WrappedIOException(String message, Throwable cause)
    {
        super(message);

        this.cause = cause;
    }

    /**
     * Returns the cause given at construction, which may be null.
     */
    @Override
    public Throwable getCause()
    {
        return cause;
    }
}
