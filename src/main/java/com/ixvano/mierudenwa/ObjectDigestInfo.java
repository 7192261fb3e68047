package com.ixvano.mierudenwa;

/**
 * ObjectDigestInfo of an attribute certificate holder: the type of the digested object, an
 * optional other type OID, the digest algorithm and the digest.
 */
public class ObjectDigestInfo extends AbstractAsn1Encodable {
    private final AsnConstructed sequence;

    private ObjectDigestInfo(AsnConstructed sequence) {
        this.sequence = sequence;
    }

    public static ObjectDigestInfo getTagged(TaggedObject tagged, boolean explicit) {
        return new ObjectDigestInfo(AsnConstructed.getInstance(tagged, explicit));
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        return sequence;
    }
}
