/*
 * Holds the raw octets of an ASN.1 string and writes them as a primitive encoding with identifier
 * 28. getString gives the hex of the full encoding, including identifier and length, not the
 * decoded text. Equality and hash code both depend only on the octet contents. getInstance and
 * getTagged build instances from byte arrays, existing objects or tagged bases.
 */
package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class UniversalString
        extends Asn1Encodable
        implements AsnEncodable {

    /**
     * The array passed in is stored as is, and getOctets returns that same array.
     */
    private final byte[] octets;

    public UniversalString(byte[] octets) {
        this.octets = octets;
    }

    /**
     * Null and existing instances come back unchanged. A byte array is parsed, and any failure,
     * including a wrong resulting type, becomes an IllegalArgumentException carrying the cause's
     * text. Any other type is rejected with its class name.
     */
    public static UniversalString getInstance(Object object) {
        if ((object == null) || (object instanceof UniversalString)) {
            return (UniversalString) object;
        }

        if (object instanceof byte[]) {
            try {
                return (UniversalString) UniversalString.fromByteArray((byte[]) object);
            } catch (Exception e) {
                int key;
                throw new IllegalArgumentException(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0
                        ? StringHelper.substring("", 100) : "", 101) + e.toString());
            }
        }

        int key;
        throw new IllegalArgumentException(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0
                ? StringHelper.substring("", 78) : "", 1035) + object.getClass().getName());
    }

    public static UniversalString getTagged(
        TaggedObject taggedObject,
        boolean explicit) {
        Asn1Encodable obj = taggedObject.getBaseObject();

        // With an implicit tag, a base that is not a UniversalString must be an Asn1Primitive,
        // whose octets become the content; any other type fails the cast.
        if (explicit || obj instanceof UniversalString) {
            return getInstance(obj);
        }

        return new UniversalString(((Asn1Primitive) obj).getOctets());
    }

    private static final char[]
        HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

    @Override
    public String getString() {
        StringBuffer buf = new StringBuffer("");

        try {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            Asn1OutputStream aOut = new Asn1OutputStream(bOut);

            aOut.writeObject(this);

            byte[] string = bOut.toByteArray();

            for (int i = 0; i != string.length; i++) {
                // The mask is needed because bytes are signed. The byte -91 (0xA5) shifted right
                // still has high bits set, and & 0xf leaves 0xA, so that byte prints as "A5".
                buf.append(HEX_DIGITS[(string[i] >>> 4) & 0xf]);
                buf.append(HEX_DIGITS[string[i] & 0xf]);
            }
        } catch (IOException e) {
            int key;
            // Failures while writing to the in-memory stream are turned into an unchecked
            // exception.
            throw new RuntimeException(StringHelper.substring((key = StringHelper.substring()) * 4 % key == 0
                    ? "" : StringTable.subSequence(108, ""), 2091));
        }

        return buf.toString();
    }


    @Override
    public final boolean asn1Equals(
        Asn1Encodable asn1Object) {

        if (!(asn1Object instanceof UniversalString)) {
            return false;
        }

        UniversalString other = ((UniversalString) asn1Object);

        // Two instances are equal when their octets match byte for byte, so this stays consistent
        // with hashCode.
        return ByteArrays.areEqual(octets, other.octets);
    }

    @Override
    public int hashCode() {
        return ByteArrays.hashCode(octets);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(
        Asn1OutputStream asn1Out)
        throws IOException {
        asn1Out.writeEncoded(28, getOctets());
    }

    @Override
    public String toString() {
        return getString();
    }

    @Override
    public final int encodedLength() {
        // One identifier byte, plus what LengthUtil.calculateBodyLength reports for the octet
        // count, plus the octets themselves.
        return 1 + LengthUtil.calculateBodyLength(octets.length) + octets.length;
    }

    public byte[] getOctets() {
        return octets;
    }
}
