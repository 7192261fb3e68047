package com.ixvano.mierudenwa;

import java.io.IOException;

/**
 * Reads the elements of a definite-length SEQUENCE.
 */
public class SequenceReader implements ExtendedElement {
    protected final Asn1InputStream parser;

    public SequenceReader(Asn1InputStream parser) {
        this.parser = parser;
    }

    @Override
    public Asn1Object readObject() throws IOException {
        return parser.readObject();
    }

    @Override
    public Asn1Encodable convert() throws IOException {
        return new DerSequence(parser.readVector());
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        try {
            return convert();
        } catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
