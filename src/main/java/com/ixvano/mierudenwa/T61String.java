package com.ixvano.mierudenwa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Asn1Encodable holding raw bytes, written with tag 20.
 */
public class T61String extends Asn1Encodable implements AsnEncodable {
    private final byte[] octets;

    public T61String(byte[] o) {
        this.octets = o;
    }

    public T61String(String string) {
        this(string.getBytes(StandardCharsets.ISO_8859_1));
    }

    public static T61String getTagged(TaggedObject obj, boolean explicit) {
        try {
            Asn1Encodable baseObject = obj.getBaseObject();
            if (explicit || (baseObject instanceof T61String)) {
                return getInstance(baseObject);
            }
            return new T61String(Asn1Primitive.fromObject(baseObject).getOctets());
        } catch (AsnDecodeException e) {
            return null;
        }
    }

    public static T61String getInstance(Object obj) {
        if (obj == null || (obj instanceof T61String)) {
            return (T61String) obj;
        }
        if (obj instanceof byte[]) {
            try {
                return (T61String) fromByteArray((byte[]) obj);
            } catch (Exception e) {
                int seed;
                throw new IllegalArgumentException(new StringBuilder().append(StringDecoder.decode((seed = StringDecoder.seed()) * 2 % seed == 0 ? "" : StringDecoder.decode("", 81), 931)).append(e.toString()).toString());
            }
        } else {
            int seed2;
            throw new IllegalArgumentException(new StringBuilder().append(StringDecoder.decode((seed2 = StringDecoder.seed()) * 3 % seed2 == 0 ? "" : StringUnscrambler.decode(4, ""), 86)).append(obj.getClass().getName()).toString());
        }
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    public byte[] getOctets() {
        try {
            return ByteArrays.clone(this.octets);
        } catch (AsnDecodeException e) {
            return null;
        }
    }

    @Override
    public final int encodedLength() {
        return (Integer.parseInt("0") != 0 ? 1 : LengthUtil.calculateBodyLength(this.octets.length)) + 1 + this.octets.length;
    }

    @Override
    public final void encode(Asn1OutputStream out) throws IOException {
        try {
            out.writeEncoded(20, this.octets);
        } catch (AsnDecodeException e) {
        }
    }

    @Override
    public final boolean asn1Equals(Asn1Encodable asn1Object) {
        try {
            if (!(asn1Object instanceof T61String)) {
                return false;
            }
            return ByteArrays.areEqual(this.octets, ((T61String) asn1Object).octets);
        } catch (AsnDecodeException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            return ByteArrays.hashCode(this.octets);
        } catch (AsnDecodeException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public String getString() {
        try {
            return new String(this.octets, StandardCharsets.ISO_8859_1);
        } catch (AsnDecodeException e) {
            return null;
        }
    }
}
