package com.ixvano.mierudenwa;

/**
 * An OCSP request: the request body and an optional signature ([0]).
 */
public class RequestPayload extends AbstractAsn1Encodable {
    private final VersionedEnvelope request;
    private final AlgorithmValueSequence signature;

    public RequestPayload(VersionedEnvelope request, AlgorithmValueSequence signature) {
        this.request = request;
        this.signature = signature;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        Asn1Vector vector = new Asn1Vector();
        vector.add(request);
        if (signature != null) {
            vector.add(new ExplicitTaggedObject(true, 0, signature));
        }
        return new DerSequence(vector);
    }
}
