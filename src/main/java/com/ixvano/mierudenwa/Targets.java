package com.ixvano.mierudenwa;

/**
 * A SEQUENCE of targets (ChoiceOption) of an attribute certificate's target information.
 */
public class Targets extends AbstractAsn1Encodable {
    private final AsnConstructed targets;

    private Targets(AsnConstructed targets) {
        this.targets = targets;
    }

    public Targets(ChoiceOption[] targets) {
        this(new DerSequence(targets));
    }

    public static Targets getInstance(Object obj) {
        if (obj == null || obj instanceof Targets) {
            return (Targets) obj;
        }
        return new Targets(AsnConstructed.getInstance(obj));
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        return targets;
    }
}
