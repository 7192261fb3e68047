package com.ixvano.mierudenwa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.junit.Test;

/**
 * An OCSP request built the way CertChecker builds it (RequestBuilder, CertificateId, SHA-1
 * digests of the issuer), and a signed basic response built here, read back through Response.
 * SHA-1's OID is hidden in the app (Constants.initM), so the test's digest names it.
 */
public class OcspExchangeTest {
    private static final String SHA1 = "1.3.14.3.2.26";
    private static final String SHA256_WITH_RSA = "1.2.840.113549.1.1.11";

    @Test
    public void encodesRequestAndDecodesResponse() throws Exception {
        X509Certificate issuer;
        try (InputStream in = getClass().getResourceAsStream("/cert/test-ca.der")) {
            issuer = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        BigInteger serial = new BigInteger("0abcdef", 16);
        DigestAccumulator digest = new DigestAccumulator(MessageDigest.getInstance("SHA-1")) {
            @Override
            public AlgorithmIdentifier getAlgorithmIdentifier() {
                return new AlgorithmIdentifier(new ObjectIdentifier(SHA1));
            }
        };
        CertificateId id = new CertificateId(digest, new ByteBlock(issuer.getEncoded()), serial);
        byte[] request = new RequestBuilder().addEntry(id).build().getEncoded();

        // OCSPRequest { TBSRequest { requestList { Request { CertID } } } }
        AsnConstructed certId = AsnConstructed.getInstance(element(request, 0, 0, 0, 0));
        assertEquals(SHA1, AlgorithmIdentifier.getInstance(certId.getElement(0)).getAlgorithm().getIdentifier());
        assertArrayEquals(sha1(issuer.getSubjectX500Principal().getEncoded()),
                Asn1Primitive.fromObject(certId.getElement(1)).getOctets());
        assertEquals(serial, IntegerValue.fromObject(certId.getElement(3)).toBigInteger());

        KeyPair responder = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Date thisUpdate = new Date(1700000000000L);
        Date nextUpdate = new Date(1700086400000L);
        Response response = new Response(signedResponse(responder, id.getSource(), thisUpdate, nextUpdate));

        assertEquals(0, response.getStatus());
        CertificateHolder basic = (CertificateHolder) response.getPayload();
        assertTrue(basic.isSignatureValid(new CertMatcher().fromKey(responder.getPublic())));
        CertEntry[] entries = basic.getResponses();
        assertEquals(serial, entries[0].getId().getSerialNumber());
        assertNull(entries[0].getState());
        assertEquals(thisUpdate, entries[0].getStartDate());
        assertEquals(nextUpdate, entries[0].getEndDate());
        assertTrue(entries[1].getState() instanceof RevokedStatus);
        assertEquals(1, ((RevokedStatus) entries[1].getState()).getRevocationReason());
    }

    @Test
    public void aBranchAddsItsArcAfterADot() throws Exception {
        ObjectIdentifier basic = new ObjectIdentifier("1.3.6.1.5.5.7.48.1").branch("1");
        assertEquals("1.3.6.1.5.5.7.48.1.1", basic.getIdentifier());
        assertArrayEquals(new ObjectIdentifier("1.3.6.1.5.5.7.48.1.1").getEncoded(), basic.getEncoded());
    }

    // OCSPResponse with a basic response: the certificate good, then the same id revoked (reason 1).
    private static byte[] signedResponse(KeyPair responder, HashedDataInfo certId, Date thisUpdate, Date nextUpdate)
            throws Exception {
        DerSequence good = new DerSequence(new Asn1Object[] {certId, new TaggedChoice(),
                new GeneralizedTimeValue(thisUpdate), new TaggedElement(true, 0, new GeneralizedTimeValue(nextUpdate))});
        TimeRecord revocation = new TimeRecord(new GeneralizedTimeValue(thisUpdate), NumberValue.of(1));
        DerSequence revoked = new DerSequence(new Asn1Object[] {certId, new TaggedChoice(revocation),
                new GeneralizedTimeValue(thisUpdate)});
        ResponseData data = new ResponseData(
                ResponderId.getInstance(new TaggedElement(true, 2, new DerOctetString(new byte[20]))),
                new GeneralizedTimeValue(thisUpdate), new DerSequence(new Asn1Object[] {good, revoked}), null);

        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(responder.getPrivate());
        signer.update(data.getEncoded());
        EncryptedDataInfo basic = new EncryptedDataInfo(data,
                new AlgorithmIdentifier(new ObjectIdentifier(SHA256_WITH_RSA), NullValue.INSTANCE), new BaseStatus(signer.sign()), null);

        DerSequence responseBytes = new DerSequence(new Asn1Object[] {new ObjectIdentifier("1.3.6.1.5.5.7.48.1.1"),
                new DerOctetString(basic.getEncoded())});
        return new DerSequence(new Asn1Object[] {new AsnInteger(0), new TaggedElement(true, 0, responseBytes)}).getEncoded();
    }

    private static Asn1Object element(byte[] encoded, int... path) throws Exception {
        Asn1Object value = Asn1Encodable.fromByteArray(encoded);
        for (int index : path) {
            value = AsnConstructed.getInstance(value).getElement(index);
        }
        return value;
    }

    private static byte[] sha1(byte[] data) throws Exception {
        return MessageDigest.getInstance("SHA-1").digest(data);
    }
}
