package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Enumerates the objects read from an encoded byte array.
 */
public class Asn1Enumeration implements Enumeration {
    private Object nextObject;
    private TagReader parser;

    public Asn1Enumeration(byte[] encoded) {
        this.parser = new TagReader(encoded);
        this.nextObject = readNext();
    }

    private final Object readNext() {
        try {
            return this.parser.readObject();
        } catch (IOException e) {
            int seed;
            throw new WrappedStateException(new StringBuilder()
                    .append(StringUnscrambler.decode(1,
                    (seed = StringUnscrambler.seed()) * 3 % seed == 0 ? ""
                    : StringDecoder.decode("", 50))).append(e).toString(), e);
        }
    }

    @Override
    public boolean hasMoreElements() {
        return this.nextObject != null;
    }

    @Override
    public Object nextElement() {
        try {
            Object result = this.nextObject;
            this.nextObject = readNext();
            return result;
        } catch (ValidationException8 e) {
            return null;
        }
    }
}
