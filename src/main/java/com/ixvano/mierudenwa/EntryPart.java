package com.ixvano.mierudenwa;

/**
 * One request of an OCSP request: the certificate id and optional extensions ([0]).
 */
public class EntryPart extends AbstractAsn1Encodable {
    private final HashedDataInfo certId;
    private final AttributeSet2 extensions;

    public EntryPart(HashedDataInfo certId, AttributeSet2 extensions) {
        this.certId = certId;
        this.extensions = extensions;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        Asn1Vector vector = new Asn1Vector();
        vector.add(certId);
        if (extensions != null) {
            vector.add(new ExplicitTaggedObject(true, 0, extensions));
        }
        return new DerSequence(vector);
    }
}
