package com.ixvano.mierudenwa;

import java.io.IOException;

/**
 * Base of every ASN.1 value in its primitive (encodable) form: DER encoding, length and equality.
 */
public abstract class Asn1Encodable extends AbstractAsn1Encodable {

    /**
     * Parses one DER-encoded value.
     */
    public static Asn1Encodable fromByteArray(byte[] data) throws IOException {
        TagReader reader = new TagReader(data);
        try {
            Asn1Encodable value = reader.readObject();
            if (reader.available() != 0) {
                throw new IOException("extra data after the encoded value");
            }
            return value;
        } catch (ClassCastException e) {
            throw new IOException("unknown object in the encoded value");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof Asn1Object) && asn1Equals(((Asn1Object) o).toAsn1Object());
    }

    @Override
    public final Asn1Encodable toAsn1Object() {
        return this;
    }

    /**
     * The form written by a DER stream.
     */
    public Asn1Encodable toDERObject() {
        return this;
    }

    /**
     * The definite-length form.
     */
    public Asn1Encodable toDLObject() {
        return this;
    }

    @Override
    public abstract int hashCode();

    public abstract boolean isConstructed();

    public abstract int encodedLength() throws IOException;

    public abstract void encode(Asn1OutputStream out) throws IOException;

    public abstract boolean asn1Equals(Asn1Encodable other);
}
