/*
 * Collects written bytes in memory and hashes them with the MessageDigest given at construction.
 * Callers write through openOutputStream, and then toByteArray digests everything written so far
 * and empties the buffer for the next round.
 */
package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

public class DigestAccumulator implements Connection3
{
    private MessageDigest digest;
    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public DigestAccumulator(
        MessageDigest digest)
    {
        this.digest = digest;
    }

    @Override
    public AlgorithmIdentifier getAlgorithmIdentifier()
    {
        try {
            return new AlgorithmIdentifier(Constants.initM);
        } catch (BufferException e) {
            // ignore
        }
        // Reached only when building the identifier throws BufferException.
        return null;
    }

    @Override
    public byte[] toByteArray()
    {
        byte[] bs = this.digest.digest(Integer.parseInt("0") != 0 ? null : buffer.toByteArray());
        // Clearing the buffer makes each digest cover only the bytes written since the previous
        // call.
        buffer.reset();

        return bs;
    }

    @Override
    public OutputStream openOutputStream() {
        return buffer;
    }
}
