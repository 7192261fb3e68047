package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A SEQUENCE written in the indefinite-length (BER) form.
 */
public class BerSequenceBlock extends AsnConstructed {

    public BerSequenceBlock(Asn1Object element) {
        super(element);
    }

    public BerSequenceBlock(Asn1Vector elements) {
        super(elements);
    }

    @Override
    public int encodedLength() throws IOException {
        int length = 0;
        for (Enumeration e = getObjects(); e.hasMoreElements();) {
            length += ((Asn1Object) e.nextElement()).toAsn1Object().encodedLength();
        }
        return 2 + length + 2;
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        out.write(0x30);
        out.write(0x80);
        for (Enumeration e = getObjects(); e.hasMoreElements();) {
            out.writeObject((Asn1Object) e.nextElement());
        }
        out.write(0x00);
        out.write(0x00);
    }
}
