package com.ixvano.mierudenwa;

import java.io.IOException;

/**
 * ASN.1 NULL (tag 5).
 */
public class NullValue extends Asn1Encodable {
    public static final NullValue INSTANCE = new NullValue();

    private NullValue() {
    }

    @Override
    public int hashCode() {
        return -1;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength() {
        return 2;
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        out.writeEncoded(5, new byte[0]);
    }

    @Override
    public boolean asn1Equals(Asn1Encodable other) {
        return other instanceof NullValue;
    }
}
