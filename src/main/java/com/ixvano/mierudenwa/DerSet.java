/*
 * Encodes an ASN.1 set in DER form as one identifier byte, a length field and each element's DER
 * encoding in turn. The content length is summed once from the elements' DER lengths and cached.
 * encode and encodedLength both use that cached value, so the written header and the reported size
 * agree.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.Enumeration;

public class DerSet
    extends Asn1Set {
    /**
     * Cached content length, where -1 means not yet computed; once set, it is reused for the life
     * of the object, so the elements must not change afterwards.
     */
    private int contentLength   = -1;

    public DerSet() {
    }

    public DerSet(
        Asn1Vector      asn1Vector) {
        super(asn1Vector, false);
    }

    public DerSet(
        Asn1Object obj) {
        super(obj);
    }

    public DerSet(
        Asn1Object[] array) {
        super(array, false);
    }

    /// <summary>Return the length of the object without its enclosing tag bytes.</summary>
    private int calculateContentLength()
        throws IOException
    {
        // The sum uses each element's DER form, the same form encode writes through the DER
        // sub-stream, so the length field matches the bytes that follow.
        if (contentLength < 0)
        {
            int length = 0;
            for (Enumeration e = getObjects(); e.hasMoreElements();)
            {
                Object         obj = e.nextElement();
                length += ((Asn1Object)obj).toAsn1Object().toDERObject().encodedLength();
            }

            contentLength = length;
        }

        return contentLength;
    }

    /// <summary>Write out the object, setting the constructed bit in the identifier octet.</summary>
    @Override
    public final void encode(
        Asn1OutputStream asn1Out)
        throws IOException
    {
        // The header goes through asn1Out, but the elements go through the DER sub-stream, so
        // nested values are also written in DER form.
        Asn1OutputStream derOut = asn1Out.getDerSubStream();
        // The length is computed before anything is written, so the identifier and length field
        // come before the elements.
        int length = calculateContentLength();
        asn1Out.write(49);
        asn1Out.writeLength(length);
        for (Enumeration e = getObjects(); e.hasMoreElements();)
        {
            derOut.writeObject((Asn1Object) e.nextElement());
        }
    }

    /// <summary>Return the length of the encoded object.</summary>
    @Override
    public final int encodedLength()
            throws IOException {
        int length = calculateContentLength();
        // The size is one identifier byte plus what LengthUtil.calculateBodyLength reports for the
        // content length, plus the content itself.
        return 1 + LengthUtil.calculateBodyLength(length) + length;
    }


}
