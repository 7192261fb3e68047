package com.ixvano.mierudenwa;

public class ObjectFactory {
    public static final DerSetBlock DEFAULT_SEQUENCE;
    public static final IndefiniteSequence DEFAULT_INDEFINITE_SEQUENCE;

    public static DerSetBlock create(Asn1Vector v) {
        try {
            return (v.size() < 1) ? DEFAULT_SEQUENCE : new DerSetBlock(v);
        } catch (ParseException2 e) {
            return null;
        }
    }

    static {
        DerSetBlock sequence = null;
        IndefiniteSequence indefiniteSequence = null;
        try {
            sequence = new DerSetBlock();
            indefiniteSequence = new IndefiniteSequence();
        } catch (ParseException2 e) {
        }
        DEFAULT_SEQUENCE = sequence;
        DEFAULT_INDEFINITE_SEQUENCE = indefiniteSequence;
    }
}
