package com.ixvano.mierudenwa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Test;

/**
 * A certificate (src/test/resources/cert/test-ca.der, self-signed, X.509 v1) read through the
 * ASN.1 layer: its fields match what the JDK reads, it encodes back to the same bytes and its
 * signature checks out through CertMatcher.
 */
public class CertificateParseTest {

    @Test
    public void readsCertificateFields() throws Exception {
        X509Certificate jdk;
        try (InputStream in = getClass().getResourceAsStream("/cert/test-ca.der")) {
            jdk = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }

        ByteBlock certificate = new CertificateInfo(jdk);

        assertEquals(jdk.getSerialNumber(), certificate.getSerialNumber());
        assertEquals(jdk.getNotBefore(), certificate.getNotBefore());
        assertEquals(jdk.getNotAfter(), certificate.getNotAfter());
        assertEquals("2.5.4.3=OCSP test CA,2.5.4.10=Test", certificate.getSubject().toString());
        assertArrayEquals(jdk.getEncoded(), certificate.getEncoded());
        assertTrue(certificate.verify(new CertMatcher().fromKey(jdk.getPublicKey())));
    }
}
