package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a constructed OCTET STRING: the contents of its parts as one stream.
 */
public class ConstructedOctetStringReader implements StreamSource {
    private final Asn1InputStream parser;

    public ConstructedOctetStringReader(Asn1InputStream parser) {
        this.parser = parser;
    }

    @Override
    public InputStream openStream() {
        return new ChainedInputStream(parser);
    }

    @Override
    public Asn1Encodable convert() throws IOException {
        return new BerOctetString(StreamUtils.readAllBytes(openStream()));
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        try {
            return convert();
        } catch (IOException e) {
            throw new WrappedStateException("cannot read the octet string: " + e.getMessage(), e);
        }
    }
}
