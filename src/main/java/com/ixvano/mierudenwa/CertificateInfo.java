/*
 * Wraps an X.509 certificate's DER-encoded bytes, passed through ByteEncoder.coerce, in a
 * ByteBlock; encoding failures reach the caller.
 */
package com.ixvano.mierudenwa;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

public class CertificateInfo extends ByteBlock {
    public CertificateInfo(X509Certificate certificate) throws CertificateEncodingException {
        super(ByteEncoder.coerce(certificate.getEncoded()));
    }
}
