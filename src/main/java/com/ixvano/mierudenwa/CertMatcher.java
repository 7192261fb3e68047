package com.ixvano.mierudenwa;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

/**
 * Builds signature verifiers on java.security for a public key or a certificate's key. The
 * algorithm is named by its OID; a null provider name means the platform's default providers.
 */
public class CertMatcher {
    private String provider;

    public CertMatcher withProvider(String provider) {
        this.provider = provider;
        return this;
    }

    public VerifierProvider fromCertificate(ByteBlock certificate) throws CertificateException {
        try {
            CertificateFactory factory = provider == null ? new CryptoProviderFactory().getCertificateFactory("X.509")
                    : new CryptoProviderFactory2(provider).createCertificateFactory("X.509");
            Certificate parsed = factory.generateCertificate(new ByteArrayInputStream(certificate.getEncoded()));
            return fromKey(parsed.getPublicKey());
        } catch (IOException | NoSuchProviderException e) {
            throw new CertificateException("cannot encode the certificate", e);
        }
    }

    public VerifierProvider fromKey(final PublicKey key) {
        return new VerifierProvider() {
            @Override
            public StreamSink getVerifier(AlgorithmIdentifier algorithm) throws GeneralSecurityException {
                String name = algorithm.getAlgorithm().getIdentifier();
                Signature signature = provider == null ? new CryptoProviderFactory().getSignature(name)
                        : new CryptoProviderFactory2(provider).createSignature(name);
                signature.initVerify(key);
                return verifier(signature, algorithm);
            }
        };
    }

    private static StreamSink verifier(final Signature signature, final AlgorithmIdentifier algorithm) {
        final OutputStream out = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[] {(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] bytes, int offset, int length) throws IOException {
                try {
                    signature.update(bytes, offset, length);
                } catch (SignatureException e) {
                    throw new IOException(e.getMessage(), e);
                }
            }
        };
        return new StreamSink() {
            @Override
            public OutputStream getOutputStream() {
                return out;
            }

            @Override
            public boolean verify(byte[] data) {
                try {
                    return signature.verify(data);
                } catch (SignatureException e) {
                    throw new IllegalStateException("cannot verify the signature: " + e.getMessage(), e);
                }
            }

            @Override
            public AlgorithmIdentifier getAlgorithmIdentifier() {
                return algorithm;
            }
        };
    }
}
