/*
 * Holds a pair of IntegerValue items and converts it to and from a constructed ASN.1 value with
 * two elements. fromObject accepts an existing instance, or anything that
 * AsnConstructed.getInstance accepts, which it passes to the private constructor. That constructor
 * reads element 0 into first and element 1 into second, and toAsn1Object writes them into a
 * DerSequence in the same order. The fields are public and can be reassigned.
 */
package com.ixvano.mierudenwa;

public class TwoValueSequence extends AbstractAsn1Encodable {

    public IntegerValue first;
    public IntegerValue second;

    private TwoValueSequence(com.ixvano.mierudenwa.AsnConstructed ac) {
        // Exactly two elements are required. Any other count, for example 3, throws
        // IllegalArgumentException, and its message ends with that size.
        if (ac.size() != 2) {
            int seed;
            throw new IllegalArgumentException(new StringBuilder().append(StringTable.decode(1855, (seed = StringTable.seed()) * 3 % seed == 0 ? "" : StringTable.decode(95, ""))).append(ac.size()).toString());
        }

        first = IntegerValue.fromObject(ac.getElement(0));
        second = IntegerValue.fromObject(ac.getElement(1));

    }

    public TwoValueSequence(IntegerValue first, IntegerValue second) {
        this.first = first;
        this.second = second;
    }

    public static TwoValueSequence fromObject(Object obj) {
        try {
            // Returns null for null input and when DecodeException2 is thrown, so callers must
            // check for null rather than catch an exception.
            if (obj instanceof TwoValueSequence)
                return (TwoValueSequence) obj;
            if (obj != null)
                return new TwoValueSequence(AsnConstructed.getInstance(obj));
            return null;
        } catch (DecodeException2 e) {
        }
        return null;
    }

    public IntegerValue getFirst() {
        return first;
    }

    public IntegerValue getSecond() {
        return second;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        Asn1Vector v = new Asn1Vector();
        int n;
        if (Integer.parseInt("0") != 0) {
            n = 13;
            v = null;
        } else {
            v.add(first);
            n = 12;
        }
        // n is 12 after first is added, so second always follows it, keeping the element order
        // that the private constructor expects.
        if (n != 0) {
            v.add(second);
        }

        return new DerSequence(v);
    }
}
