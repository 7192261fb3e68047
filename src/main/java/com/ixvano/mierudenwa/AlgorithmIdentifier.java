package com.ixvano.mierudenwa;

/**
 * X.509 AlgorithmIdentifier: an algorithm OID and optional parameters.
 */
public class AlgorithmIdentifier extends AbstractAsn1Encodable {
    private final ObjectIdentifier algorithm;
    private final Asn1Object parameters;

    public AlgorithmIdentifier(ObjectIdentifier algorithm) {
        this(algorithm, null);
    }

    public AlgorithmIdentifier(ObjectIdentifier algorithm, Asn1Object parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    public static AlgorithmIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof AlgorithmIdentifier) {
            return (AlgorithmIdentifier) obj;
        }
        AsnConstructed sequence = AsnConstructed.getInstance(obj);
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("bad sequence size: " + sequence.size());
        }
        return new AlgorithmIdentifier(ObjectIdentifier.getInstance(sequence.getElement(0)),
                sequence.size() == 2 ? sequence.getElement(1) : null);
    }

    public ObjectIdentifier getAlgorithm() {
        return algorithm;
    }

    public Asn1Object getParameters() {
        return parameters;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        Asn1Vector vector = new Asn1Vector();
        vector.add(algorithm);
        if (parameters != null) {
            vector.add(parameters);
        }
        return new DerSequence(vector);
    }
}
