/*
 * Checked exception that stores its cause in its own field, which getCause returns; the
 * message-only constructor leaves that field null.
 */
package com.ixvano.mierudenwa;

public class CertParseException extends Exception {

    private Throwable cause;

    public CertParseException(String message) {
        super(message);
    }

    public CertParseException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
