package com.ixvano.mierudenwa;

/**
 * One response of an OCSP basic response: certificate id, status, this/next update, extensions.
 */
public class EntryStructure extends AbstractAsn1Encodable {
    private final HashedDataInfo certId;
    private final TaggedChoice status;
    private final GeneralizedTimeValue thisUpdate;
    private GeneralizedTimeValue nextUpdate;
    private AttributeSet2 extensions;

    private EntryStructure(AsnConstructed sequence) {
        certId = HashedDataInfo.getInstance(sequence.getElement(0));
        status = TaggedChoice.getInstance(sequence.getElement(1));
        thisUpdate = GeneralizedTimeValue.getInstance(sequence.getElement(2));
        for (int i = 3; i < sequence.size(); i++) {
            TaggedObject tagged = (TaggedObject) sequence.getElement(i);
            if (tagged.getTagNo() == 0) {
                nextUpdate = GeneralizedTimeValue.getInstance(tagged.getBaseObject());
            } else {
                extensions = AttributeSet2.getTagged(tagged, true);
            }
        }
    }

    public static EntryStructure fromObject(Object obj) {
        if (obj == null || obj instanceof EntryStructure) {
            return (EntryStructure) obj;
        }
        return new EntryStructure(AsnConstructed.getInstance(obj));
    }

    public HashedDataInfo getCertId() {
        return certId;
    }

    public TaggedChoice getStatus() {
        return status;
    }

    public GeneralizedTimeValue getThisUpdate() {
        return thisUpdate;
    }

    public GeneralizedTimeValue getNextUpdate() {
        return nextUpdate;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        Asn1Vector vector = new Asn1Vector();
        vector.add(certId);
        vector.add(status);
        vector.add(thisUpdate);
        if (nextUpdate != null) {
            vector.add(new ExplicitTaggedObject(true, 0, nextUpdate));
        }
        if (extensions != null) {
            vector.add(new ExplicitTaggedObject(true, 1, extensions));
        }
        return new DerSequence(vector);
    }
}
