package com.ixvano.mierudenwa;

/**
 * Raised when the certificate check cannot run (not initialised, bad argument).
 */
public class DecodeException3 extends ServiceException {
    public DecodeException3(String message) {
        super(message);
    }

    public DecodeException3(String message, Throwable cause) {
        super(message, cause);
    }
}
