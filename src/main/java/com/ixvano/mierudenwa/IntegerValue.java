/*
 * Holds an ASN.1 INTEGER as its two's-complement content bytes and fits it into the Asn1Encodable
 * encoding model. Constructors take the bytes from a long or BigInteger through toByteArray, or
 * take raw bytes, which are copied unless told otherwise. fromObject and fromTagged turn parsed
 * input into instances. Equality compares the byte arrays, encode writes them under tag 2, and
 * encodedLength counts the tag, the length field and the content bytes.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.math.BigInteger;

public class IntegerValue extends Asn1Encodable
{
    private final byte[] bytes;

    public IntegerValue(long value)
    {
        // For example 255 becomes the two bytes 0x00 0xFF, because toByteArray keeps a leading
        // zero to mark the value as positive.
        bytes = BigInteger.valueOf(value).toByteArray();
    }

    public IntegerValue(BigInteger value)
    {
        bytes = value.toByteArray();
    }

    public IntegerValue(byte[] bytes)
    {
        this(bytes, true);
    }

    public IntegerValue(byte[] bytes, boolean clone)
    {
        // With clone false the caller's array is kept as it is, so later writes to that array
        // change this value.
        this.bytes = clone ? ByteArrays.clone(bytes) : bytes;
    }

    public static IntegerValue fromTagged(TaggedObject taggedObject, boolean explicit)
    {
        try {
            Asn1Encodable innerObject = taggedObject.getBaseObject();

            // An explicit tag, or a base object already of this type, is resolved through
            // fromObject; otherwise the base object's octets become the content bytes.
            if (explicit || innerObject instanceof IntegerValue) {
                return fromObject(innerObject);
            }

            return new IntegerValue(Asn1Primitive.fromObject(taggedObject.getBaseObject()).getOctets());
        } catch (Asn1ParseException e) {
        }

        // Reached only after Asn1ParseException is caught, so callers get null instead of an
        // exception.
        return null;
    }

    public static IntegerValue fromObject(Object obj)
    {
        // Null passes straight through and comes back as null.
        if (obj == null || obj instanceof IntegerValue) {
            return (IntegerValue) obj;
        }

        if (obj instanceof byte[]) {
            try {
                // The array is parsed as a full encoding; a parse failure or a result of another
                // type comes out as IllegalArgumentException.
                return (IntegerValue) fromByteArray((byte[]) obj);
            } catch (Exception e) {
                throw new IllegalArgumentException(StringTable.subSequence(5, "") + e.toString());
            }
        }

        throw new IllegalArgumentException(StringTable.subSequence(-8, "") + obj.getClass().getName());
    }

    @Override
    public final boolean asn1Equals(Asn1Encodable o)
    {
        if (!(o instanceof IntegerValue)) {
            return false;
        }

        IntegerValue other = (IntegerValue) o;

        return ByteArrays.areEqual(this.bytes, other.bytes);
    }

    @Override
    public int hashCode()
    {
        int value = 0;

        for (int i = 0; i != bytes.length; i++) {
            // Each byte is shifted by only 0 to 3 bits, by its position, before the XOR; for
            // example the bytes 0x01 0x02 give 1 ^ (2 << 1) = 5.
            value ^= (bytes[i] & 0xff) << (i % 4);
        }

        return value;
    }

    public BigInteger toUnsignedBigInteger()
    {
        try {
            // Signum 1 reads the bytes as a magnitude, so a single 0xFF gives 255 here while
            // toBigInteger gives -1.
            return new BigInteger(1, bytes);
        } catch (Asn1ParseException e) {
        }

        return null;
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final void encode(Asn1OutputStream out) throws IOException
    {
        try {
            // Tag 2 is the universal ASN.1 INTEGER tag.
            out.writeEncoded(2, bytes);
        } catch (Asn1ParseException e) {
        }
    }

    /**
     * Returns the content bytes read as a signed number.
     */
    public BigInteger toBigInteger()
    {
        try {
            return new BigInteger(bytes);
        } catch (Asn1ParseException e) {
        }

        return null;
    }

    @Override
    public String toString()
    {
        try {
            return toBigInteger().toString();
        } catch (Asn1ParseException e) {
        }

        return null;
    }

    @Override
    public final int encodedLength()
    {
        // Counts one tag byte, then the length field as sized by LengthUtil, then the content
        // bytes.
        return 1 + LengthUtil.calculateBodyLength(bytes.length) + bytes.length;
    }
}
