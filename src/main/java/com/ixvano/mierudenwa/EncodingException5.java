/*
 * Unchecked exception that carries no message and no cause.
 */
package com.ixvano.mierudenwa;

public class EncodingException5 extends RuntimeException {
    public EncodingException5() {
        super();
    }
}
