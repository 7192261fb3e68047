/*
 * Holds an empty DerSequence and an empty BerSet that the static block creates once and shares.
 * create returns the shared sequence for an empty vector instead of allocating a new one. If
 * construction throws ParseException2, the affected shared field stays null, and create also
 * returns null on that exception.
 */
package com.ixvano.mierudenwa;

public class ObjectFactory {
    public static final DerSequence DEFAULT_SEQUENCE;
    public static final BerSet DEFAULT_INDEFINITE_SET;

    public static DerSequence create(Asn1Vector v) {
        try {
            return (v.size() < 1) ? DEFAULT_SEQUENCE : new DerSequence(v);
        } catch (ParseException2 e) {
            return null;
        }
    }

    static {
        DerSequence sequence = null;
        BerSet indefiniteSet = null;
        try {
            sequence = new DerSequence();
            indefiniteSet = new BerSet();
        } catch (ParseException2 e) {
        }
        DEFAULT_SEQUENCE = sequence;
        DEFAULT_INDEFINITE_SET = indefiniteSet;
    }
}
