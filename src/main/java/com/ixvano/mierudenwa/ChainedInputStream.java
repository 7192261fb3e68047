/*
 * Presents a run of objects read from an Asn1InputStream as one continuous byte stream. Each
 * object is cast to StreamSource, its stream is opened and drained, and then the next object is
 * read. Both read methods share the current stream and the pending flag, so single-byte and bulk
 * reads can be mixed on the same instance.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.InputStream;

public class ChainedInputStream
    extends InputStream
{
    private final Asn1InputStream source;

    private InputStream current;
    /**
     * True until the first object has been opened. Once it is false and current is null, the
     * source is finished and reads return -1 without touching it again.
     */
    private boolean pending = true;

    public ChainedInputStream(
        Asn1InputStream en)
    {
        this.source = en;
    }

    public int read()
        throws IOException
    {
        if (current == null)
        {
            if (pending)
            {
                StreamSource asn1 = (StreamSource)source.readObject();
                if (asn1 == null)
                {
                    return -1;
                }
                pending = false;
                current = asn1.openStream();
            }
            else
            {
                return -1;
            }
        }

        for (;;)
        {
            int b = current.read();
            if (b < 0)
            {
                // An exhausted part moves on to the next object. A part that is empty on opening
                // simply triggers another fetch in the next pass of the loop.
                StreamSource asn1 = (StreamSource)source.readObject();
                if (asn1 == null)
                {
                    current = null;
                    return -1;
                }
                current = asn1.openStream();
            }
            else
            {
                return b;
            }
        }
    }

    public int read(
        byte[] b,
        int off,
        int len)
        throws IOException
    {
        if (current == null)
        {
            if (pending)
            {
                StreamSource asn1 = (StreamSource)source.readObject();
                if (asn1 == null)
                {
                    return -1;
                }
                pending = false;
                current = asn1.openStream();
            }
            else
            {
                return -1;
            }
        }

        int totalRead = 0;

        for (;;)
        {
            int numRead = current.read(b, off + totalRead, len - totalRead);
            if (numRead >= 0)
            {
                if ((totalRead += numRead) == len)
                {
                    return totalRead;
                }
            }
            else
            {
                StreamSource asn1 = (StreamSource)source.readObject();
                if (asn1 == null)
                {
                    current = null;
                    // A short final read still returns its bytes: with len 10 and only 4 left, the
                    // 4 are returned, and the next call sees current null and returns -1.
                    return totalRead < 1 ? -1 : totalRead;
                }
                current = asn1.openStream();
            }
        }
    }
}
