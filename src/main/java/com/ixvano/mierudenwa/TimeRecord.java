package com.ixvano.mierudenwa;

/**
 * RevokedInfo of an OCSP response: the revocation time and an optional reason ([0]).
 */
public class TimeRecord extends AbstractAsn1Encodable {
    private final GeneralizedTimeValue time;
    private final IntegerValue2 reason;

    public TimeRecord(GeneralizedTimeValue time, IntegerValue2 reason) {
        this.time = time;
        this.reason = reason;
    }

    public static TimeRecord fromTagged(TaggedObject tagged, boolean explicit) {
        AsnConstructed sequence = AsnConstructed.getInstance(tagged, explicit);
        IntegerValue2 reason = null;
        if (sequence.size() > 1) {
            reason = IntegerValue2.getInstance(((TaggedObject) sequence.getElement(1)).getBaseObject());
        }
        return new TimeRecord(GeneralizedTimeValue.getInstance(sequence.getElement(0)), reason);
    }

    public GeneralizedTimeValue getTime() {
        return time;
    }

    public IntegerValue2 getRevocationReason() {
        return reason;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        Asn1Vector vector = new Asn1Vector();
        vector.add(time);
        if (reason != null) {
            vector.add(new ExplicitTaggedObject(true, 0, reason));
        }
        return new DerSequence(vector);
    }
}
