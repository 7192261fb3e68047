/*
 * Unchecked exception with no message or cause, built by its no-argument constructor.
 */
package com.ixvano.mierudenwa;

public class CodecException2 extends RuntimeException {
    public CodecException2() {
    }
}
