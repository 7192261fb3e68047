package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a primitive OCTET STRING from its contents.
 */
public class PrimitiveOctetStringReader implements StreamSource {
    private final DefiniteLengthStream contents;

    public PrimitiveOctetStringReader(DefiniteLengthStream contents) {
        this.contents = contents;
    }

    @Override
    public InputStream openStream() {
        return contents;
    }

    @Override
    public Asn1Encodable convert() throws IOException {
        return new DerOctetString(contents.readRemaining());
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
