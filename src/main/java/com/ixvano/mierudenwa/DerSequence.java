/*
 * Encodes a sequence of ASN.1 objects in DER form: tag byte 48, then the content length, then each
 * element written through a DER sub-stream. The content length is the sum of each element's DER
 * encoded length; it is computed on first use and cached, so encode and encodedLength report the
 * same figure.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.Enumeration;

public class DerSequence
    extends AsnConstructed
{
    /**
     * The value -1 marks the length as not yet computed.
     */
    private int contentLength = -1;

    /**
     * create an empty sequence
     */
    public DerSequence()
    {
    }

    /**
     * create a sequence containing a vector of objects.
     */
    public DerSequence(Asn1Vector v)
    {
        super(v);
    }

    /**
     * create a sequence containing one object
     */
    public DerSequence(Asn1Object obj)
    {
        super(obj);
    }

    /**
     * create a sequence containing an array of objects.
     */
    public DerSequence(Asn1Object[] array)
    {
        super(array);
    }

    private final int getContentLength() throws IOException
    {
        if (contentLength < 0)
        {
            int len = 0;
            Enumeration e = getObjects();
            while (e.hasMoreElements())
            {
                len += ((Asn1Object)e.nextElement()).toAsn1Object().toDERObject().encodedLength();
            }
            // From here on the cached value is reused by every later call.
            contentLength = len;
        }

        return contentLength;
    }

    @Override
    public final void encode(Asn1OutputStream out) throws IOException
    {
        Asn1OutputStream dOut = out.getDerSubStream();

        int length = getContentLength();

        // constructed sequence tag
        out.write(48);
        out.writeLength(length);

        Enumeration e = getObjects();
        while (e.hasMoreElements())
        {
            dOut.writeObject((Asn1Object)e.nextElement());
        }
    }

    @Override
    public final int encodedLength() throws IOException
    {
        int length = getContentLength();

        // The total is one tag byte, plus the size of the length field, plus the content; for
        // example, if calculateBodyLength returns 1 for 20 bytes of content, the total is 22.
        return 1 + LengthUtil.calculateBodyLength(length) + length;
    }
}
