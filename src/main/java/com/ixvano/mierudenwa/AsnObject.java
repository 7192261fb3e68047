package com.ixvano.mierudenwa;

/**
 * Base of the ASN.1 BIT STRING types: the data bytes and the number of unused bits in the last.
 */
public abstract class AsnObject extends Asn1Encodable {
    protected final byte[] data;
    protected final int padBits;

    public AsnObject(byte[] data, int padBits) {
        if (data.length == 0 && padBits != 0) {
            throw new IllegalArgumentException("zero length data with non-zero pad bits");
        }
        if (padBits < 0 || padBits > 7) {
            throw new IllegalArgumentException("pad bits out of range: " + padBits);
        }
        this.data = ByteArrays.clone(data);
        this.padBits = padBits;
    }

    /**
     * The bytes of a bit field given as an int, lowest byte first.
     */
    public static byte[] bytesFor(int bits) {
        int count = 4;
        while (count > 0 && (bits >>> ((count - 1) * 8)) == 0) {
            count--;
        }
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) (bits >> (i * 8));
        }
        return bytes;
    }

    /**
     * The unused bits in the last byte of bytesFor(bits).
     */
    public static int padBitsFor(int bits) {
        byte[] bytes = bytesFor(bits);
        if (bytes.length == 0) {
            return 0;
        }
        int last = bytes[bytes.length - 1] & 0xff;
        return Integer.numberOfTrailingZeros(last);
    }

    /**
     * The data with the unused bits cleared.
     */
    public static byte[] toDerForm(byte[] data, int padBits) {
        byte[] bytes = ByteArrays.clone(data);
        if (padBits > 0) {
            bytes[bytes.length - 1] &= 0xff << padBits;
        }
        return bytes;
    }

    public byte[] getBytes() {
        return toDerForm(data, padBits);
    }

    /**
     * The data as whole bytes; there must be no unused bits.
     */
    public byte[] getOctets() {
        if (padBits != 0) {
            throw new IllegalStateException("the bit string is not octet aligned");
        }
        return ByteArrays.clone(data);
    }

    public int getPadBits() {
        return padBits;
    }

    @Override
    public int hashCode() {
        return padBits ^ ByteArrays.hashCode(getBytes());
    }

    @Override
    public boolean asn1Equals(Asn1Encodable other) {
        if (!(other instanceof AsnObject)) {
            return false;
        }
        AsnObject that = (AsnObject) other;
        return padBits == that.padBits && ByteArrays.areEqual(getBytes(), that.getBytes());
    }
}
