/*
 * Represents an ASN.1 attribute made of an object identifier, an optional critical flag and a
 * payload primitive, and converts it both ways between the object and its sequence form.
 * getInstance builds one from a 2- or 3-element constructed sequence, and toAsn1Object writes it
 * back as a DER sequence. A false flag is left out on output and reads back as false, so a round
 * trip keeps the same value. getEncoding parses the payload's octets into a nested ASN.1 object
 * when the caller needs the inner structure.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class Attribute extends AbstractAsn1Encodable {
    /**
     * Shared identifier constants. Each one is built once, when the class loads, in the static
     * block below, and each instance is interned. Callers can compare an attribute's identifier
     * against these with equals.
     */
    public static final ObjectIdentifier identifierI;
    public static final ObjectIdentifier identifierO;
    public static final ObjectIdentifier identifierY;
    public static final ObjectIdentifier identifierF;
    public static final ObjectIdentifier identifierJ;
    public static final ObjectIdentifier identifierD;
    public static final ObjectIdentifier identifierW;
    public static final ObjectIdentifier identifierU;
    public static final ObjectIdentifier identifierN;
    public static final ObjectIdentifier identifierR;
    public static final ObjectIdentifier identifierL;
    public static final ObjectIdentifier identifierT;
    public static final ObjectIdentifier identifierH;
    public static final ObjectIdentifier identifierK;
    public static final ObjectIdentifier identifierX;
    public static final ObjectIdentifier identifierP;
    public static final ObjectIdentifier identifierS;
    public static final ObjectIdentifier identifierV;
    public static final ObjectIdentifier identifierA;
    public static final ObjectIdentifier identifierM;
    public static final ObjectIdentifier identifierC;
    public static final ObjectIdentifier identifierE;
    public static final ObjectIdentifier identifierB;
    public static final ObjectIdentifier authorityInfoAccess;
    public static final ObjectIdentifier identifierQ;
    public static final ObjectIdentifier identifierG;
    public static final ObjectIdentifier identifierSAlt;
    public static final ObjectIdentifier identifierZ8;
    public static final ObjectIdentifier identifierQ7;
    public static final ObjectIdentifier identifierDk;
    public static final ObjectIdentifier identifierCm;
    /**
     * Identifier of this attribute. It is the first element of the parsed sequence and the first
     * element written by toAsn1Object.
     */
    private ObjectIdentifier extnId;
    /**
     * Defaults to false when the parsed sequence has only two elements. It is written out only
     * when true.
     */
    private boolean critical;
    /**
     * Payload primitive. getEncoding reads its octets and parses them as a further ASN.1
     * structure.
     */
    private Asn1Primitive extnValue;

    static {
        int key;
        // Each line sets key from StringHelper, uses key to choose between two source strings, and
        // passes that string with a second number to StringHelper.substring to get the identifier
        // text. A key of zero would make the modulo throw ArithmeticException during class
        // loading.
        identifierI = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 2 % key == 0 ? "" : StringHelper.substring("", 10), 118)).intern();
        identifierO = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 115) : "", 6)).intern();
        identifierY = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 5 % key == 0 ? "" : CharSequenceHelper.subSequence(30, ""), 5)).intern();
        identifierF = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 5 % key == 0 ? "" : CharSequenceHelper.subSequence(35, ""), 176)).intern();
        identifierJ = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 3 % key != 0 ? CharSequenceHelper.subSequence(40, "") : "", 3135)).intern();
        identifierD = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 5 % key == 0 ? "" : CharSequenceHelper.subSequence(77, ""), 301)).intern();
        identifierW = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 76) : "", 203)).intern();
        identifierU = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key == 0 ? "" : CharSequenceHelper.subSequence(125, ""), 14)).intern();
        identifierN = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? CharSequenceHelper.subSequence(73, "") : "", 92)).intern();
        identifierR = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 3 % key != 0 ? StringHelper.substring("", 74) : "", 107)).intern();
        identifierL = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 101) : "", 539)).intern();
        identifierT = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key == 0 ? "" : CharSequenceHelper.subSequence(50, ""), 1107)).intern();
        identifierH = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 2 % key != 0 ? StringHelper.substring("", 40) : "", 2)).intern();
        identifierK = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0 ? StringHelper.substring("", 119) : "", 92)).intern();
        identifierX = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key == 0 ? "" : CharSequenceHelper.subSequence(50, ""), 3)).intern();
        identifierP = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 56) : "", 49)).intern();
        identifierS = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 2 % key != 0 ? CharSequenceHelper.subSequence(60, "") : "", 24)).intern();
        identifierV = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 3 % key != 0 ? StringHelper.substring("", 71) : "", 4)).intern();
        identifierA = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 3 % key == 0 ? "" : StringHelper.substring("", 32), 969)).intern();
        identifierM = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 5 % key == 0 ? "" : StringHelper.substring("", 24), 45)).intern();
        identifierC = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 3 % key == 0 ? "" : CharSequenceHelper.subSequence(47, ""), 72)).intern();
        identifierE = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 2 % key != 0 ? CharSequenceHelper.subSequence(2, "") : "", 140)).intern();
        identifierB = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 117) : "", -67)).intern();
        authorityInfoAccess = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? StringHelper.substring("", 37) : "", 46)).intern();
        identifierQ = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 2 % key != 0 ? StringHelper.substring("", 53) : "", 4)).intern();
        identifierG = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0 ? CharSequenceHelper.subSequence(125, "") : "", 4)).intern();
        identifierSAlt = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0 ? CharSequenceHelper.subSequence(56, "") : "", -53)).intern();
        identifierZ8 = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0 ? CharSequenceHelper.subSequence(98, "") : "", 3)).intern();
        identifierQ7 = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 4 % key == 0 ? "" : CharSequenceHelper.subSequence(61, ""), 73)).intern();
        identifierDk = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0 ? CharSequenceHelper.subSequence(100, "") : "", 7)).intern();
        identifierCm = new ObjectIdentifier(StringHelper.substring((key = StringHelper.substring()) * 3 % key != 0 ? StringHelper.substring("", 8) : "", 1113)).intern();
    }

    /**
     * Accepts only two layouts: (identifier, value) or (identifier, boolean, value). Any other
     * element count, such as 1 or 4, is rejected.
     */
    private Attribute(AsnConstructed seq) {
        Asn1Object encoding;
        if (seq.size() == 2) {
            this.extnId = ObjectIdentifier.getInstance(seq.getElement(0));
            this.critical = false;
            encoding = seq.getElement(1);
        } else if (seq.size() == 3) {
            this.extnId = ObjectIdentifier.getInstance(seq.getElement(0));
            // The middle element is coerced to a BooleanValue, so a three-element sequence needs a
            // boolean in position 1.
            this.critical = BooleanValue.coerce(seq.getElement(1)).isTrue();
            encoding = seq.getElement(2);
        } else {
            int key;
            // The message ends with the actual size, so a 4-element input reports 4.
            throw new IllegalArgumentException(StringHelper.substring((key = StringHelper.substring()) * 3 % key == 0 ? "" : CharSequenceHelper.subSequence(55, ""), 3) + seq.size());
        }
        // The last element is stored as a primitive whatever the layout was, so the value is
        // always the final element.
        this.extnValue = Asn1Primitive.fromObject(encoding);
    }

    /**
     * Unwraps the BooleanValue and passes it to the boolean constructor, so both forms store the
     * same state.
     */
    public Attribute(ObjectIdentifier identifier, BooleanValue critical, Asn1Primitive value) {
        this(identifier, critical.isTrue(), value);
    }

    public Attribute(ObjectIdentifier identifier, boolean critical, Asn1Primitive value) {
        this.extnId = identifier;
        this.critical = critical;
        this.extnValue = value;
    }

    /**
     * Wraps the raw bytes in a DerOctetString, which gives getEncoding the octets it parses.
     */
    public Attribute(ObjectIdentifier identifier, boolean critical, byte[] value) {
        this(identifier, critical, new DerOctetString(value));
    }

    /**
     * Returns an existing Attribute as it is, returns null for null, and otherwise reads the
     * argument as a constructed sequence and parses it with the private constructor.
     */
    public static Attribute getInstance(Object obj) {
        return obj instanceof Attribute ? (Attribute) obj : (obj != null ? new Attribute(AsnConstructed.fromObject(obj)) : null);
    }

    /**
     * Turns an IOException from a malformed payload into an IllegalArgumentException whose message
     * includes the cause's text.
     */
    private static Asn1Encodable parseEncoded(Attribute attribute) throws IllegalArgumentException {
        try {
            return Asn1Encodable.fromByteArray(attribute.getPayload().getOctets());
        } catch (IOException e) {
            int key;
            throw new IllegalArgumentException(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0 ? StringHelper.substring("", 120) : "", 4) + e);
        }
    }

    /**
     * Two attributes are equal only when identifier, payload and critical flag all match. This is
     * consistent with hashCode, which uses the same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Attribute)) {
            return false;
        }
        Attribute attribute = (Attribute) o;
        ObjectIdentifier otherId;
        // Integer.parseInt("0") is 0, so the else branch runs and otherId is read from the other
        // attribute.
        if (Integer.parseInt("0") != 0) {
            attribute = null;
            otherId = null;
        } else {
            otherId = attribute.getIdentifier();
        }
        return otherId.equals(getIdentifier()) && attribute.getPayload().equals(getPayload()) && attribute.isCritical() == isCritical();
    }

    /**
     * XORs the payload and identifier hashes, then complements the result for non-critical
     * attributes. For example, hashes 5 and 3 give 6 when critical and ~6 = -7 when not, so the
     * two flag values usually land in different buckets.
     */
    @Override
    public int hashCode() {
        Asn1Primitive payload;
        boolean isCritical = isCritical();
        if (!isCritical) {
            if (Integer.parseInt("0") != 0) {
                payload = null;
            } else {
                payload = getPayload();
            }
            return ~(payload.hashCode() ^ getIdentifier().hashCode());
        }
        return getPayload().hashCode() ^ getIdentifier().hashCode();
    }

    public boolean isCritical() {
        return this.critical;
    }

    /**
     * Builds a DER sequence: identifier first, TRUE only when critical, then the payload. A
     * non-critical attribute therefore has two elements and a critical one has three, matching the
     * layouts the private constructor accepts.
     */
    @Override
    public Asn1Encodable toAsn1Object() {
        Asn1Vector encodingVector = new Asn1Vector();
        encodingVector.add(this.extnId);
        if (this.critical) {
            encodingVector.add(BooleanValue.ofBoolean(true));
        }
        encodingVector.add(this.extnValue);
        return new DerSequence(encodingVector);
    }

    public ObjectIdentifier getIdentifier() {
        return this.extnId;
    }

    public Asn1Primitive getPayload() {
        return this.extnValue;
    }

    /**
     * Parses the payload again on every call rather than caching the result. Throws
     * IllegalArgumentException if the octets are not valid ASN.1.
     */
    public Asn1Object getEncoding() {
        return parseEncoded(this);
    }
}
