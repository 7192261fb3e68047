/*
 * Unchecked exception that carries no message and no cause.
 */
package com.ixvano.mierudenwa;

public class InvalidLengthException2 extends RuntimeException {
    public InvalidLengthException2() {
        super();
    }
}
