package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A tagged value written in the indefinite-length (BER) form.
 */
public class BerTaggedObject extends TaggedObject {

    public BerTaggedObject(boolean explicit, int tagNo, Asn1Object base) {
        super(explicit, tagNo, base);
    }

    @Override
    public boolean isConstructed() {
        return constructed || explicit || baseObject.toAsn1Object().toDERObject().isConstructed();
    }

    @Override
    public int encodedLength() throws IOException {
        int tagLength = LengthUtil.tagNumberLength(tagNo);
        if (constructed) {
            return tagLength + 1;
        }
        int length = baseObject.toAsn1Object().encodedLength();
        if (explicit) {
            return tagLength + LengthUtil.calculateBodyLength(length) + length;
        }
        return tagLength + length - 1;
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        out.writeTag(0xa0, tagNo);
        out.write(0x80);
        if (!constructed) {
            if (explicit) {
                out.writeObject(baseObject);
            } else {
                for (Enumeration e = contents(baseObject.toAsn1Object()); e.hasMoreElements();) {
                    out.writeObject((Asn1Object) e.nextElement());
                }
            }
        }
        out.write(0x00);
        out.write(0x00);
    }

    // The elements written for an implicitly tagged base.
    private static Enumeration contents(Asn1Encodable base) throws IOException {
        if (base instanceof BerOctetString) {
            return ((BerOctetString) base).elements();
        }
        if (base instanceof Asn1Primitive) {
            return new BerOctetString(((Asn1Primitive) base).getOctets()).elements();
        }
        if (base instanceof AsnConstructed) {
            return ((AsnConstructed) base).getObjects();
        }
        if (base instanceof Asn1Set) {
            return ((Asn1Set) base).getObjects();
        }
        throw new IOException("cannot tag implicitly: " + base.getClass().getName());
    }
}
