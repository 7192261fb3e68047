/*
 * Checked exception whose three constructors pass their arguments straight to Exception.
 */
package com.ixvano.mierudenwa;

public class RetryableException extends Exception {
	public RetryableException() {
		super();
	}

	public RetryableException(String message,  Throwable cause) {
		super(message, cause);
	};

	public RetryableException(Throwable cause) {
		super(cause);
	};
}
