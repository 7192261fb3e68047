/*
 * Interface for a single check that takes data bytes and signature bytes and answers true or
 * false.
 */
package com.ixvano.mierudenwa;

public interface SignatureVerifier {
    boolean verify(byte[] data, byte[] signature);
}
