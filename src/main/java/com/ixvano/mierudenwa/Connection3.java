/*
 * Declares three accessors: an AlgorithmIdentifier, a byte-array form and an OutputStream.
 */
package com.ixvano.mierudenwa;

import java.io.OutputStream;

public interface Connection3 {

    AlgorithmIdentifier getAlgorithmIdentifier();

    byte[] toByteArray();

    OutputStream openOutputStream();

}
