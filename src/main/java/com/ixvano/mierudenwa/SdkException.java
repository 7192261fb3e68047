package com.ixvano.mierudenwa;

/**
 * Exception class derived from ServiceException
 */
public class SdkException extends ServiceException {

    /**
     * Default constructor for SdkException
     */
    public SdkException() {
        super();
    }

    /**
     * Constructor with custom error message
     * @param message detailed error description
     */
    public SdkException(String message) {
        super(message);
    }

    /**
     * Constructor with message and cause
     * @param message detailed error description
     * @param cause the underlying exception that caused this error
     */
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructor with cause only
     * @param cause the underlying exception that caused this error
     */
    public SdkException(Throwable cause) {
        super(cause);
    }
}
