/*
 * Abstract base that wraps an inner Asn1Object with a tag number, an explicit flag and a
 * constructed flag. getInstance accepts an existing instance or null, or parses a byte array with
 * fromByteArray. withTag re-reads this object through Asn1Primitive, AsnConstructed or Asn1Set for
 * tags 4, 16 and 17. Any other tag returns the inner object, and only when tagging is explicit.
 * toDERObject and toDLObject rewrap the same three fields in TaggedElement or
 * ExplicitTaggedObject. Subclasses supply encode.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public abstract class TaggedObject extends Asn1Encodable implements ResponseSource {
    public int tagNo;
    public boolean explicit = true;
    public boolean constructed = false;
    public Asn1Object baseObject = null;

    /**
     * Null comes back as null. A byte array is parsed and passed through the same method, so a
     * parse result that is not a TaggedObject ends in the else branch's IllegalArgumentException.
     * An IOException becomes an IllegalArgumentException with the cause's message appended.
     */
    public static TaggedObject getInstance(Object o) {
        if ((o == null) || (o instanceof TaggedObject)) {
            return (TaggedObject) o;
        } else if (o instanceof byte[]) {
            try {
                return TaggedObject.getInstance(fromByteArray((byte[]) o));
            } catch (IOException e) {
                int randomValue = StringTable.randomOffset();
                throw new IllegalArgumentException(StringTable.applyKeyStream(137, randomValue * 3 % randomValue == 0 ? "okb`hj/d~2p{{ecjlyo<i\u007fxgdf#kglbk}*m~bc/rhfvOH,7" : StringHelper.decode("hol(uw&-8/v{.7/$-)2b4`2)c429??359?js", 13)) + e.getMessage());
            }
        } else {
            // The message ends with the runtime class name of the rejected argument.
            int randomValue = StringTable.randomOffset();
            throw new IllegalArgumentException(StringTable.applyKeyStream(171, randomValue * 3 % randomValue != 0 ? StringHelper.decode("\ud86b\udedf", 118) : "~bf``g\u007f2|v\u007fstl9su<z{k\t/17%+%\"ri") + o.getClass().getName());
        }
    }

    /**
     * Only explicit requests are served. The inner object is cast, so it must itself be a
     * TaggedObject. A missing inner object yields null.
     */
    public static TaggedObject getExplicitTagged(TaggedObject taggedObject, boolean explicit) {
        if (!explicit) {
            int randomValue = StringTable.randomOffset();
            throw new IllegalArgumentException(StringTable.applyKeyStream(-17, randomValue * 3 % randomValue == 0 ? "&=!>:7<\";!y.:;:;; ucdc`b'gk`noy" : StringHelper.decode("/(roqrjpti{|", 62)));
        }
        return (TaggedObject) taggedObject.getBaseObject();
    }

    public TaggedObject(boolean explicitVal, int tagNoTmp, Asn1Object objVal) {
        // A CertificateSource argument forces explicit tagging, whatever explicitVal says.
        if (objVal instanceof CertificateSource) {
            explicit = true;
        } else {
            this.explicit = explicitVal;
        }
        this.tagNo = tagNoTmp;
        // For implicit tagging, objVal must be non-null, because toAsn1Object is called on it.
        if (!explicit) {
            // the result is not kept; the base object is only converted here
            boolean isWrapped = objVal.toAsn1Object() instanceof Asn1Set;
        }
        this.baseObject = objVal;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public boolean isConstructed() {
        return constructed;
    }

    /**
     * Tag number, constructed flag and explicit flag must all match first. A null inner object
     * equals only another null. Otherwise the toAsn1Object forms are compared.
     */
    @Override
    public final boolean asn1Equals(Asn1Encodable other) {
        if (!(other instanceof TaggedObject)) {
            return false;
        }
        TaggedObject o = (TaggedObject) other;
        if (tagNo == o.tagNo && constructed == o.constructed && explicit == o.explicit) {
            if (baseObject == null) {
                return o.baseObject == null;
            }
            if (!baseObject.toAsn1Object().equals(o.baseObject.toAsn1Object())) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The result is the tag number XORed with the inner object's hash. For example, tag 3 and hash
     * 5 give 6, and a null inner object gives just 3.
     */
    @Override
    public int hashCode() {
        int code = tagNo;
        if (baseObject != null) {
            return code ^ baseObject.hashCode();
        }
        return code;
    }

    @Override
    public int getTagNo() {
        return tagNo;
    }

    /**
     * Returns null both when nothing is wrapped and when conversion throws CodecException.
     */
    public Asn1Encodable getBaseObject() {
        try {
            return baseObject != null ? baseObject.toAsn1Object() : null;
        } catch (CodecException e) {
            return null;
        }
    }

    @Override
    public Asn1Object withTag(int tag, boolean explicitTagging) throws IOException {
        switch (tag) {
            case 4: {
                return Asn1Primitive.getTagged(this, explicitTagging).asAsn1Object();
            }
            case 16: {
                return AsnConstructed.fromTagged(this, explicitTagging).elementIterator();
            }
            case 17: {
                return Asn1Set.getTaggedInstance(this, explicitTagging).parser();
            }
            default: {
                // An implicit request for a tag outside 4, 16 and 17 is rejected, with the tag
                // appended to the message.
                if (!explicitTagging) {
                    int randomValue = StringTable.randomOffset();
                    throw new Asn1ParsingException(StringTable.applyKeyStream(61, randomValue * 5 % randomValue != 0 ? StringHelper.decode("`l>hk88impuzphru*xgr)}vbg3ff0l`enkc=", 88) : "tso,(!*0e2&/.#%+m  $q;>$93:=7.>8}802a6\"#\u007ff") + tag);
                }
                return getBaseObject();
            }
        }
    }

    @Override
    public abstract void encode(Asn1OutputStream asnOut) throws IOException;

    @Override
    public Asn1Encodable convert() {
        return toAsn1Object();
    }

    /**
     * Builds a new wrapper from the current fields. A CodecException turns into null rather than
     * propagating.
     */
    @Override
    public final Asn1Encodable toDERObject() {
        try {
            return new TaggedElement(explicit, tagNo, baseObject);
        } catch (CodecException ex) {
            return null;
        }
    }

    @Override
    public final Asn1Encodable toDLObject() {
        try {
            return new ExplicitTaggedObject(explicit, tagNo, baseObject);
        } catch (CodecException ex) {
            return null;
        }
    }

    /**
     * With guard 0, the output is always "[", the tag number, "]", then the inner object. Tag 2
     * over an inner object printed as X gives "[2]X", and a null inner object prints "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int guard = Integer.parseInt("0");
        String closing = null;
        int step;
        TaggedObject source;
        if (guard != 0) {
            step = 9;
            source = null;
        } else {
            sb.append("[");
            step = 7;
            source = this;
        }
        if (step != 0) {
            sb.append(source.tagNo);
            closing = "]";
        }
        return sb.append(closing).append(baseObject).toString();
    }
}
