package com.ixvano.mierudenwa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class DerOctetString2 extends Asn1Encodable implements AsnEncodable {
    private final byte[] contents;

    public DerOctetString2(String str) {
        this.contents = str.getBytes(StandardCharsets.UTF_8);
    }

    public DerOctetString2(byte[] contents) {
        this.contents = contents;
    }

    public static DerOctetString2 getInstance(Object obj) {
        if (obj != null && !(obj instanceof DerOctetString2)) {
            if (!(obj instanceof byte[])) {
                int key = StringHelper.substring();
                throw new IllegalArgumentException(StringHelper.substring(key * 5 % key == 0
                        ? "" : StringTable.subSequence(82, ""), 3) + obj.getClass().getName());
            }
            try {
                return (DerOctetString2) fromByteArray((byte[]) obj);
            } catch (Exception e) {
                int key = StringHelper.substring();
                throw new IllegalArgumentException(StringHelper.substring(key * 5 % key != 0
                        ? StringHelper.substring("", 111) : "", 329) + e.toString());
            }
        }
        return (DerOctetString2) obj;
    }

    public static DerOctetString2 getInstance(TaggedObject taggedObject, boolean explicit) {
        try {
            Asn1Encodable baseObject = taggedObject.getBaseObject();
            if (explicit || (baseObject instanceof DerOctetString2)) {
                return getInstance(baseObject);
            }
            return new DerOctetString2(Asn1Primitive.fromObject((Object) baseObject).getOctets());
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
        if (!(other instanceof DerOctetString2)) {
            return false;
        }
        DerOctetString2 derOctetString2 = (DerOctetString2) other;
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
        return 1 + (Integer.parseInt("0") != 0 ? 1 : LengthUtil.calculateBodyLength(this.contents.length)) + this.contents.length;
    }
}
