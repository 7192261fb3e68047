/*
 * Models a two-element ASN.1 sequence pairing an object identifier (accessMethod) with a general
 * name (accessLocation), and converts it in both directions. getInstance returns an existing
 * instance as is and null for null. Any other input is parsed as a constructed sequence, which
 * must hold exactly two elements. toAsn1Object writes the two fields back as a DER sequence in the
 * same order.
 */
package com.ixvano.mierudenwa;

public class PairSequence extends AbstractAsn1Encodable {
    /**
     * Two identifier constants, built once at class load from strings that StringHelper returns.
     */
    public static final ObjectIdentifier ALGORITHM_ID;
    public static final ObjectIdentifier DEFAULT_PARAMS;
    /**
     * These fields are public and mutable. toAsn1Object and toString read their values at call
     * time, and toString needs accessMethod to be non-null.
     */
    public ObjectIdentifier accessMethod = null;
    public GeneralName accessLocation = null;

    static {
        int key = StringHelper.substring();
        ALGORITHM_ID = new ObjectIdentifier(StringHelper.substring(key * 5 % key != 0
                ? StringHelper.substring("", 100) : "", -41));
        int key2 = StringHelper.substring();
        DEFAULT_PARAMS = new ObjectIdentifier(StringHelper.substring(key2 * 4 % key2 == 0
                ? "" : StringTable.subSequence(64, ""), 98));
    }

    private PairSequence(AsnConstructed asnSequence) {
        // Element 0 must be the identifier and element 1 the name. Any other size throws
        // IllegalArgumentException.
        if (asnSequence.size() == 2) {
            this.accessMethod = ObjectIdentifier.getInstance(asnSequence.getElement(0));
            this.accessLocation = GeneralName.getInstance(asnSequence.getElement(1));
            return;
        }
        int key = StringHelper.substring();
        throw new IllegalArgumentException(StringHelper.substring(key * 3 % key != 0
                ? StringHelper.substring("", 15) : "", 1677));
    }

    public PairSequence(ObjectIdentifier accessMethod, GeneralName accessLocation) {
        this.accessMethod = accessMethod;
        this.accessLocation = accessLocation;
    }

    public static PairSequence getInstance(Object obj) {
        if (obj instanceof PairSequence) {
            return (PairSequence) obj;
        }
        if (obj != null) {
            return new PairSequence(AsnConstructed.fromObject(obj));
        }
        return null;
    }

    public GeneralName getAccessLocation() {
        return this.accessLocation;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        Asn1Vector asn1Vector = new Asn1Vector();
        int step;
        // Integer.parseInt("0") is zero, so step becomes 6 and both fields are added, with the
        // method first.
        if (Integer.parseInt("0") != 0) {
            step = 13;
            asn1Vector = null;
        } else {
            asn1Vector.add(this.accessMethod);
            step = 6;
        }
        if (step != 0) {
            asn1Vector.add(this.accessLocation);
        }
        return new DerSequence(asn1Vector);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int key = 1;
        int factor;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            factor = 1;
            divisor = 1;
        } else {
            key = StringHelper.substring();
            factor = 3;
            divisor = key;
        }
        String prefix = key * factor % divisor != 0 ? StringTable.subSequence(102, "") : "";
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(prefix, -54));
        }
        // The text is a StringHelper prefix followed by the access method's identifier. The access
        // location is not included.
        return builder.append(this.accessMethod.getIdentifier()).append("").toString();
    }

    public ObjectIdentifier getAccessMethod() {
        return this.accessMethod;
    }
}
