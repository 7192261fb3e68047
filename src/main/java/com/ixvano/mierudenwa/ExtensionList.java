package com.ixvano.mierudenwa;

/**
 * The Authority Information Access extension: a SEQUENCE of access descriptions (method OID and
 * location).
 */
public class ExtensionList extends AbstractAsn1Encodable {
    private final PairSequence[] entries;

    private ExtensionList(AsnConstructed sequence) {
        entries = new PairSequence[sequence.size()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = PairSequence.getInstance(sequence.getElement(i));
        }
    }

    public static ExtensionList getInstance(Object obj) {
        if (obj == null || obj instanceof ExtensionList) {
            return (ExtensionList) obj;
        }
        return new ExtensionList(AsnConstructed.getInstance(obj));
    }

    public PairSequence[] getEntries() {
        return entries.clone();
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        return new DerSequence(entries);
    }
}
