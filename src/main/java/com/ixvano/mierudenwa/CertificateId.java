package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * The OCSP identity of a certificate: digests of its issuer's name and public key, and its serial.
 */
public class CertificateId {
    private final HashedDataInfo id;

    public CertificateId(HashedDataInfo id) {
        this.id = id;
    }

    public CertificateId(DigestAccumulator digest, ByteBlock issuer, BigInteger serialNumber) throws IOException {
        byte[] nameHash = digestOf(digest, issuer.getSubject().getEncoded(""));
        byte[] keyHash = digestOf(digest, issuer.getSubjectPublicKeyInfo().getPublicKeyData().getBytes());
        this.id = new HashedDataInfo(digest.getAlgorithmIdentifier(), new DerOctetString(nameHash), new DerOctetString(keyHash),
                new IntegerValue(serialNumber));
    }

    private static byte[] digestOf(DigestAccumulator digest, byte[] data) throws IOException {
        OutputStream out = digest.openOutputStream();
        out.write(data);
        out.close();
        return digest.toByteArray();
    }

    public BigInteger getSerialNumber() {
        return id.getSerialNumber().toBigInteger();
    }

    public HashedDataInfo getSource() {
        return id;
    }
}
