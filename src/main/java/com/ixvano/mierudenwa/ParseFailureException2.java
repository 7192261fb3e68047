/*
 * Unchecked exception that carries no message and no cause.
 */
package com.ixvano.mierudenwa;

public class ParseFailureException2 extends RuntimeException {
    public ParseFailureException2() {
        super();
    }
}
