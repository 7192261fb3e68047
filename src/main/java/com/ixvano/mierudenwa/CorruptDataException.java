/*
 * Unchecked exception that carries no message and no cause.
 */
package com.ixvano.mierudenwa;

public class CorruptDataException extends RuntimeException {
    public CorruptDataException() {
        super();
    }
}
