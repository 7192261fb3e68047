package com.ixvano.mierudenwa;

import java.io.IOException;

/**
 * An OCSP response: its status (0 = successful) and, when present, the basic response it carries.
 */
public class Response {
    private final byte[] encoded;
    private final AsnInteger status;
    private final Asn1Primitive responseBytes;

    public Response(byte[] encoded) throws IOException {
        this.encoded = encoded;
        try {
            AsnConstructed response = AsnConstructed.getInstance(Asn1Encodable.fromByteArray(encoded));
            this.status = AsnInteger.fromObject(response.getElement(0));
            this.responseBytes = response.size() > 1 ? responseOf((TaggedObject) response.getElement(1)) : null;
        } catch (IllegalArgumentException | ClassCastException | ArrayIndexOutOfBoundsException e) {
            throw new IOException("malformed OCSP response: " + e.getMessage(), e);
        }
    }

    // ResponseBytes ::= SEQUENCE { responseType OBJECT IDENTIFIER, response OCTET STRING }
    private static Asn1Primitive responseOf(TaggedObject tagged) {
        return Asn1Primitive.fromObject(AsnConstructed.getInstance(tagged, true).getElement(1));
    }

    public int getStatus() {
        return status.getValue().intValue();
    }

    /**
     * The basic response as a CertificateHolder, or null when the response has none.
     */
    public Object getPayload() throws DecodeException {
        if (responseBytes == null) {
            return null;
        }
        try {
            return new CertificateHolder(EncryptedDataInfo.getInstance(Asn1Encodable.fromByteArray(responseBytes.getOctets())));
        } catch (IOException | IllegalArgumentException e) {
            throw (DecodeException) new DecodeException().initCause(e);
        }
    }

    public String dump() {
        return HexEncoder.encodeToString(encoded);
    }
}
