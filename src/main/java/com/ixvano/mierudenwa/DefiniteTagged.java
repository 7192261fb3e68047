package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An application-specific ASN.1 value: its tag number, constructed flag and contents octets.
 */
public class DefiniteTagged extends Asn1Encodable {
    private final boolean constructed;
    private final int tagNo;
    private final byte[] octets;

    public DefiniteTagged(boolean constructed, int tagNo, byte[] octets) {
        this.constructed = constructed;
        this.tagNo = tagNo;
        this.octets = octets;
    }

    /**
     * A constructed value holding the DER encodings of the given elements.
     */
    public DefiniteTagged(int tagNo, Asn1Vector elements) throws IOException {
        this(true, tagNo, encodeAll(elements));
    }

    private static byte[] encodeAll(Asn1Vector elements) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < elements.size(); i++) {
            out.write(elements.getItem(i).toAsn1Object().getEncoded(""));
        }
        return out.toByteArray();
    }

    @Override
    public int hashCode() {
        return (constructed ? 1 : 0) ^ tagNo ^ ByteArrays.hashCode(octets);
    }

    @Override
    public boolean isConstructed() {
        return constructed;
    }

    @Override
    public int encodedLength() {
        return LengthUtil.tagNumberLength(tagNo) + LengthUtil.calculateBodyLength(octets.length) + octets.length;
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        out.writeEncoded(constructed ? 0x60 : 0x40, tagNo, octets);
    }

    @Override
    public boolean asn1Equals(Asn1Encodable other) {
        if (!(other instanceof DefiniteTagged)) {
            return false;
        }
        DefiniteTagged that = (DefiniteTagged) other;
        return constructed == that.constructed && tagNo == that.tagNo && ByteArrays.areEqual(octets, that.octets);
    }
}
