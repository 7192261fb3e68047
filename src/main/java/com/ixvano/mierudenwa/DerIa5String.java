package com.ixvano.mierudenwa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * ASN.1 IA5String (tag 22): ASCII text, as in URIs and e-mail addresses.
 */
public class DerIa5String extends Asn1Encodable implements AsnEncodable {
    private final byte[] bytes;

    public DerIa5String(byte[] bytes) {
        this.bytes = bytes;
    }

    public DerIa5String(String text) {
        this(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static DerIa5String getInstance(Object obj) {
        if (obj == null || obj instanceof DerIa5String) {
            return (DerIa5String) obj;
        }
        throw new IllegalArgumentException("not an IA5String: " + obj.getClass().getName());
    }

    public static DerIa5String fromTagged(TaggedObject tagged, boolean explicit) {
        Asn1Encodable base = tagged.getBaseObject();
        if (explicit || base instanceof DerIa5String) {
            return getInstance(base);
        }
        return new DerIa5String(((Asn1Primitive) base).getOctets());
    }

    @Override
    public String getString() {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public int hashCode() {
        return ByteArrays.hashCode(bytes);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength() {
        return 1 + LengthUtil.calculateBodyLength(bytes.length) + bytes.length;
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        out.writeEncoded(22, bytes);
    }

    @Override
    public boolean asn1Equals(Asn1Encodable other) {
        return other instanceof DerIa5String && ByteArrays.areEqual(bytes, ((DerIa5String) other).bytes);
    }
}
