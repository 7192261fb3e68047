package com.ixvano.mierudenwa;

// A response that can't be used: an unexpected status code or a body that isn't the expected JSON
public class ApiException extends ApiException2 {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable cause) {
        super(String.valueOf(cause), cause);
    }
}
