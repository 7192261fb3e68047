/*
 * Exception that carries a message and, optionally, an underlying cause, both passed to
 * BaseException.
 */
package com.ixvano.mierudenwa;

public class ApiException2 extends BaseException {

    public ApiException2(String message) {
        super(message);
    }

    public ApiException2(String message, Throwable cause) {
        super(message, cause);
    }

}
