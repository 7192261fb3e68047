/*
 * Interface pairing an OutputStream, a byte-array check and an algorithm identifier.
 */
package com.ixvano.mierudenwa;

import java.io.OutputStream;

public interface StreamSink {
    OutputStream getOutputStream();
    boolean verify(byte[] data);

    AlgorithmIdentifier getAlgorithmIdentifier();
}
