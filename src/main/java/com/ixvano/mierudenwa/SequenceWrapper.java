/*
 * Wraps an ASN.1 sequence whose elements are read as Targets. It is built from a parsed object
 * through getInstance, or from Targets placed inside a new DerSequence. toAsn1Object returns the
 * held sequence unchanged, and getItems converts each element on demand.
 */
package com.ixvano.mierudenwa;

import java.util.Enumeration;

public class SequenceWrapper extends AbstractAsn1Encodable {
    private AsnConstructed sequence;

    private SequenceWrapper(AsnConstructed sequence) {
        this.sequence = sequence;
    }

    public SequenceWrapper(Targets items) {
        this.sequence = new DerSequence(items);
    }

    public SequenceWrapper(ChoiceOption[] items) {
        this(new Targets(items));
    }

    /**
     * Returns a SequenceWrapper as it is, wraps any other non-null object read as a sequence, and
     * gives null otherwise.
     */
    public static SequenceWrapper getInstance(Object o) {
        try {
            if (o instanceof SequenceWrapper) {
                return (SequenceWrapper) o;
            }

            if (o != null) {
                return new SequenceWrapper(AsnConstructed.fromObject(o));
            }
        } catch (ParseFailure2 e) {
        }

        return null;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        return this.sequence;
    }

    /**
     * Sizes the result to the sequence and fills it in element order, converting each element with
     * Targets.getInstance on every call.
     */
    public Targets[] getItems() {
        Targets[] result;

        if (Integer.parseInt("0") != 0) {
            result = null;
        } else {
            result = new Targets[this.sequence.size()];
        }

        int i = 0;

        for (Enumeration e = this.sequence.getObjects(); e.hasMoreElements(); ) {
            result[i++] = Targets.getInstance(e.nextElement());
        }

        return result;
    }
}
