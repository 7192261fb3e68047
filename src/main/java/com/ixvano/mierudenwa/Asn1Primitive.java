/*
 * Wraps a byte array of content octets as an ASN.1 primitive and turns other objects into one.
 * fromObject accepts an existing instance, a byte array parsed by Asn1Encodable.fromByteArray, or
 * an Asn1Object whose toAsn1Object result is a primitive; anything else throws
 * IllegalArgumentException. getTagged unwraps a TaggedObject's base object, and passes it through
 * fromObject or, for an implicit non-primitive base, builds a BerOctetString from it. Equality,
 * hashing, streaming, hex text and both DER conversions all work from the one shared octets field.
 */
package com.ixvano.mierudenwa;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class Asn1Primitive extends Asn1Encodable implements StreamSource {
    /**
     * Public and mutable, and used without copying: asn1Equals and openStream read it directly, so
     * outside writes change this object's content.
     */
    public byte[] octets;

    /**
     * Null is rejected here so that every later method can use octets without a null check.
     */
    public Asn1Primitive(byte[] octets) {
        if (null == octets) {

            int key = StringDecoder.subSequence();
            String strMessage = StringDecoder.subSequence(10,
                    key * 2 % key == 0 ? "" : StringDecoder.subSequence(63, ""));

            throw new NullPointerException(strMessage);

        }

        this.octets = octets;

    }

    /**
     * Gets the object which is tagged.
     *
     * @param taggedObject the tagged object
     * @param explicit    when false, a base object that is not already of this type is read as a constructed one.
     * @return the object.
     */
    public static Asn1Primitive getTagged(
            TaggedObject taggedObject,
            boolean explicit) {
        try {
            Asn1Encodable asn1Primitive = taggedObject.getBaseObject();

            // The non-short-circuit | evaluates both operands, which are plain booleans, so the
            // result matches ||. An explicit tag or an already-primitive base goes through
            // fromObject. Otherwise the base is read as a constructed object and wrapped by
            // BerOctetString.fromSequence.
            return (explicit
                    | (asn1Primitive instanceof Asn1Primitive))
                    ? fromObject(asn1Primitive)
                    : BerOctetString.fromSequence(
                            AsnConstructed.fromObject(asn1Primitive));

        } catch (TransportRuntimeException nx) {
            // A TransportRuntimeException while unwrapping gives null to the caller instead of
            // propagating.
            return null;
        }
    }

    /**
     * Gets the object.
     *
     * @param obj the object
     * @return this object
     */
    public static Asn1Primitive fromObject(Object obj) {
        // A null argument returns null. An existing primitive is returned as the same instance.
        if ((obj == null) || (obj instanceof Asn1Primitive)) {
            return (Asn1Primitive) obj;
        }

        if (obj instanceof byte[]) {
            try {
                // The parsed result goes back through fromObject, so a parsed non-primitive must
                // pass the Asn1Object branch or it reaches the error at the end.
                return fromObject(Asn1Encodable.fromByteArray((byte[]) obj));

            } catch (IOException e) {

                int key = StringDecoder.subSequence();
                String strMessage = StringDecoder.subSequence(5,
                        key * 5 % key != 0 ? StringDecoder.subSequence(25, "") : "");

                // The parser's IOException message is appended to the decoded prefix.
                throw new IllegalArgumentException(strMessage + e.getMessage());

            }
        }

        // An Asn1Object whose toAsn1Object result is not a primitive falls through to the error
        // below.
        if (obj instanceof Asn1Object) {
            Asn1Encodable primitive = ((Asn1Object) obj).toAsn1Object();

            if (primitive instanceof Asn1Primitive) {
                return (Asn1Primitive) primitive;
            }
        }

        int key = StringDecoder.subSequence();
        String strMessage = StringDecoder.subSequence(155,
                key * 5 % key == 0 ? "" : StringDecoder.subSequence(42, ""));

        // obj cannot be null here because null returned at the top, so its class name is always
        // available for the message.
        throw new IllegalArgumentException(strMessage + obj.getClass().getName());

    }

    /**
     * Gets the InputStream.
     *
     * @return the InputStream.
     */
    @Override
    public InputStream openStream() {
        try {
            // Each call returns a fresh stream positioned at the first octet, reading the field's
            // array in place.
            return new ByteArrayInputStream(this.octets);

        } catch (TransportRuntimeException nx) {
            return null;

        }
    }

    @Override
    public final Asn1Encodable toDLObject() {
        try {
            // Produces the same result as toDERObject: a DerOctetString over this object's octets.
            return new DerOctetString(this.octets);

        } catch (TransportRuntimeException nx) {
            return null;

        }
    }

    /**
     * Returns whether this object and the specified Object are equal.
     * @param obj  the Object to be compaired.
     * @return true when the two object are equal.
     */
    @Override
    public final boolean asn1Equals(Asn1Encodable obj) {

        // instanceof is false for null, so a null argument returns false.
        if (!(obj instanceof Asn1Primitive)) {
            return false;
        }

        Asn1Primitive other = (Asn1Primitive)obj;

        // Content comparison only: two different Asn1Primitive subclasses holding the same octets
        // compare equal.
        return ByteArrays.areEqual(
                this.octets,
                other.octets);
    }

    @Override
    public int hashCode() {
        try {
            return ByteArrays.hashCode(getOctets());

        } catch (TransportRuntimeException nx) {
            return  0;

        }
    }

    /**
     * Returns this object itself typed as StreamSource, so callers reach openStream over the same
     * octets.
     */
    public StreamSource asAsn1Object() {
        return this;
    }

    @Override
    public abstract void encode(Asn1OutputStream asn1Out) throws IOException;

    @Override
    public String toString() {
        try {
            // HexEncoder output bytes are turned into a String using the platform default charset.
            return "" + new String(HexEncoder.encode(octets));

        } catch (TransportRuntimeException nx) {
            return null;

        }
    }

    @Override
    public Asn1Encodable convert() {
        return toAsn1Object();
    }

    @Override
    public final Asn1Encodable toDERObject() {
        try {
            return new DerOctetString(this.octets);

        } catch (TransportRuntimeException nx) {
            return null;

        }
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the array changes this
     * object.
     */
    public byte[] getOctets() {
        return octets;
    }
}
