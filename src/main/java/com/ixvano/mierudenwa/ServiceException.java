/*
 * Checked exception that offers the four usual Exception constructors: none, message, message with
 * cause, and cause alone.
 */
package com.ixvano.mierudenwa;

public class ServiceException extends Exception {

    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServiceException(Throwable cause) {
        super(cause);
    }

}
