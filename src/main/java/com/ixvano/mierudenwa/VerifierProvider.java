package com.ixvano.mierudenwa;

import java.security.GeneralSecurityException;

/**
 * Gives a signature verifier for an algorithm.
 */
public interface VerifierProvider {
    StreamSink getVerifier(AlgorithmIdentifier algorithm) throws GeneralSecurityException;
}
