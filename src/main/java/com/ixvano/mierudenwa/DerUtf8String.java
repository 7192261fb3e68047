/*
 * Holds a UTF-8 string as its encoded bytes and writes them as a primitive element with tag 12.
 * Equality and hashing use the byte contents, so two instances built from the same text match. The
 * tagged lookup either unwraps the base object or rebuilds the value from the octets of an
 * implicitly tagged primitive.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class DerUtf8String extends Asn1Encodable implements AsnEncodable {
    private final byte[] contents;

    public DerUtf8String(String text) {
        this.contents = text.getBytes(StandardCharsets.UTF_8);
    }

    public DerUtf8String(byte[] contents) {
        // The array is kept as given, so later changes made through the caller's reference change
        // this value.
        this.contents = contents;
    }

    public static DerUtf8String getInstance(Object obj) {
        // Null passes through as null. Anything that is neither this type nor a byte array is
        // rejected, with its class name in the message.
        if (obj != null && !(obj instanceof DerUtf8String)) {
            if (!(obj instanceof byte[])) {
                int key = StringHelper.substring();
                throw new IllegalArgumentException(StringHelper.substring(key * 5 % key == 0
                        ? "" : StringTable.subSequence(82, ""), 3) + obj.getClass().getName());
            }
            try {
                // A byte array is parsed as an encoding. A parse error, or a ClassCastException
                // when the result is another type, becomes an IllegalArgumentException.
                return (DerUtf8String) fromByteArray((byte[]) obj);
            } catch (Exception e) {
                int key = StringHelper.substring();
                throw new IllegalArgumentException(StringHelper.substring(key * 5 % key != 0
                        ? StringHelper.substring("", 111) : "", 329) + e.toString());
            }
        }
        return (DerUtf8String) obj;
    }

    public static DerUtf8String getInstance(TaggedObject taggedObject, boolean explicit) {
        try {
            Asn1Encodable baseObject = taggedObject.getBaseObject();
            // Explicit tags, and bases already of this type, use the generic lookup. Otherwise the
            // base primitive's octets become the contents.
            if (explicit || (baseObject instanceof DerUtf8String)) {
                return getInstance(baseObject);
            }
            return new DerUtf8String(Asn1Primitive.fromObject((Object) baseObject).getOctets());
        } catch (DecodeException e) {
            return null;
        }
    }

    @Override
    public String getString() {
        try {
            return new String(this.contents, StandardCharsets.UTF_8);
        } catch (DecodeException e) {
            return null;
        }
    }

    @Override
    public final boolean asn1Equals(Asn1Encodable other) {
        if (!(other instanceof DerUtf8String)) {
            return false;
        }
        DerUtf8String derOctetString2 = (DerUtf8String) other;
        byte[] bytes = null;
        if (Integer.parseInt("0") != 0) {
            derOctetString2 = null;
        } else {
            bytes = this.contents;
        }
        return ByteArrays.areEqual(bytes, derOctetString2.contents);
    }

    @Override
    public int hashCode() {
        try {
            return ByteArrays.hashCode(this.contents);
        } catch (DecodeException e) {
            return 0;
        }
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream) throws IOException {
        try {
            asn1OutputStream.writeEncoded(12, this.contents);
        } catch (DecodeException e) {
        }
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public final int encodedLength() throws IOException {
        // The encoded length is one tag byte, then the length field, then the contents. For five
        // content bytes with a one-byte length field, that is 1 + 1 + 5 = 7.
        return 1 + (Integer.parseInt("0") != 0 ? 1 : LengthUtil.calculateBodyLength(this.contents.length)) + this.contents.length;
    }
}
