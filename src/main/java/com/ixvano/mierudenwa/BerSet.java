/*
 * Encodes an ASN.1 SET in BER indefinite-length form and leaves element storage to Asn1Set.
 * Constructors hand a vector, one object or an array to the parent. encodedLength must agree byte
 * for byte with what encode writes.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.Enumeration;

public class BerSet
    extends Asn1Set
{
    public BerSet()
    {
    }

    public BerSet(
        Asn1Vector v)
    {
        super(v, false);
    }

    public BerSet(
        Asn1Object obj)
    {
        super(obj);
    }

    public BerSet(
        Asn1Object[] a)
    {
        super(a, false);
    }

    // Writes the tag with indefinite length, the elements and two end-of-contents bytes.
    @Override
    public final void encode(
        Asn1OutputStream out)
        throws IOException
    {
		try {
			out.writeByte(0x31);
			out.writeByte(0x80);

			for (Enumeration e = getObjects(); e.hasMoreElements();)
			{
				out.writeObject((Asn1Object)e.nextElement());
			}

			out.writeByte(0x00);
			out.writeByte(0x00);
		}
		catch (EncodingException e) {}
    }
    
    @Override
    public final int encodedLength()
    	throws IOException
    {
        int length = 0;

		try {
			for (Enumeration e = getObjects(); e.hasMoreElements();)
			{
	            length += ((Asn1Object)e.nextElement()).toAsn1Object().encodedLength();
			}
		}
		catch (EncodingException e) {
			// One element that cannot be encoded makes the whole reported length 0, not a partial
			// sum.
			return 0;
		}

        // The tag and 0x80 length marker, then the element bytes, then two end-of-contents bytes:
        // elements of 5 and 3 bytes give 2 + 8 + 2 = 12.
        return 2 + length + 2;
    }
}
