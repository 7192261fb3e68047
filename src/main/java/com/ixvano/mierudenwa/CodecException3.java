/*
 * Unchecked exception carrying no message or cause, created only without arguments.
 */
package com.ixvano.mierudenwa;

public class CodecException3 extends java.lang.RuntimeException{
    public CodecException3() {
        super();
    }
}
