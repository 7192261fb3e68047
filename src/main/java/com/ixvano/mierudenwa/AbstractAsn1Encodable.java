package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base class for encodable objects; equality and hashing use {@link #toAsn1Object()}.
 */
public abstract class AbstractAsn1Encodable implements Asn1Object, EncodableBytes {
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        try {
            if (!(o instanceof Asn1Object)) {
                return false;
            }
            Asn1Object other = (Asn1Object) o;
            int flag = Integer.parseInt("0");
            Asn1Encodable own = null;
            if (flag != 0) {
                other = null;
            } else {
                own = toAsn1Object();
            }
            return own.equals(other.toAsn1Object());
        } catch (AsnEncodingException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            return toAsn1Object().hashCode();
        } catch (AsnEncodingException e) {
            return 0;
        }
    }

    public Asn1Encodable asPrimitive() {
        return toAsn1Object();
    }

    public byte[] getEncoded(String format) throws IOException {
        try {
            int seed = StringUnscrambler.seed();
            if (format.equals(StringUnscrambler.decode(2173, seed * 5 % seed != 0 ? StringUnscrambler.decode(71, "") : ""))) {
                ByteArrayOutputStream bOut = new ByteArrayOutputStream();
                DerObjectWriter encoder;
                if (Integer.parseInt("0") != 0) {
                    bOut = null;
                    encoder = null;
                } else {
                    encoder = new DerObjectWriter(bOut);
                }
                encoder.writeObject(this);
                return bOut.toByteArray();
            }
            int seed2 = StringUnscrambler.seed();
            if (format.equals(StringUnscrambler.decode(26, seed2 * 4 % seed2 != 0 ? StringDecoder.decode("", 17) : ""))) {
                ByteArrayOutputStream bOut2 = new ByteArrayOutputStream();
                DerObjectWriter writer;
                if (Integer.parseInt("0") != 0) {
                    bOut2 = null;
                    writer = null;
                } else {
                    writer = new DerObjectWriter(bOut2);
                }
                writer.writeObject(this);
                return bOut2.toByteArray();
            }
            return getEncoded();
        } catch (AsnEncodingException e) {
            return null;
        }
    }

    @Override
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        int flag = Integer.parseInt("0");
        Asn1OutputStream out = null;
        if (flag != 0) {
            bOut = null;
        } else {
            out = new Asn1OutputStream(bOut);
        }
        out.writeObject(this);
        return bOut.toByteArray();
    }

    @Override
    public abstract Asn1Encodable toAsn1Object();
}
