/*
 * Stream that writes ASN.1 objects in DER form and rejects a null object with an IOException
 * instead of writing anything.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.OutputStream;

public class DerObjectWriter
        extends Asn1OutputStream
{
    public DerObjectWriter(OutputStream outputStream)
    {
        super(outputStream);
    }

    @Override
    public void writeObject(Asn1Object object)
            throws IOException
    {
        if (object == null)
        {
            int key;
            throw new IOException(StringDecoder.subSequence(-55,
                    (key = StringDecoder.subSequence()) * 3 % key == 0 ? ""
                            : StringHelper.substring("", 74)));
        }
        // Each object is converted to its DER form, and that form encodes itself onto this stream.
        object.toAsn1Object().toDERObject().encode(this);
    }
}
