/*
 * Unchecked exception that carries no message and no cause.
 */
package com.ixvano.mierudenwa;

public class RandomFailureException extends RuntimeException {
    public RandomFailureException() {
        super();
    }
}
