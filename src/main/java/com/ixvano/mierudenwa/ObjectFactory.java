package com.ixvano.mierudenwa;

public class ObjectFactory {
    public static final DerSetBlock DEFAULT_SEQUENCE;
    public static final BerSet DEFAULT_INDEFINITE_SET;

    public static DerSetBlock create(Asn1Vector v) {
        try {
            return (v.size() < 1) ? DEFAULT_SEQUENCE : new DerSetBlock(v);
        } catch (ParseException2 e) {
            return null;
        }
    }

    static {
        DerSetBlock sequence = null;
        BerSet indefiniteSet = null;
        try {
            sequence = new DerSetBlock();
            indefiniteSet = new BerSet();
        } catch (ParseException2 e) {
        }
        DEFAULT_SEQUENCE = sequence;
        DEFAULT_INDEFINITE_SET = indefiniteSet;
    }
}
