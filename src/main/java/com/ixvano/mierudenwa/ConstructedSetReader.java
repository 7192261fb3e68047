/*
 * Reads ASN.1 objects from a wrapped input stream and can build one DER set from the remaining
 * vector. An end-of-content marker during either read gives a null result instead of an exception.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class ConstructedSetReader implements AsnSource {
    private Asn1InputStream source;

    public ConstructedSetReader(Asn1InputStream asn1InputStream) {
        this.source = asn1InputStream;
    }

    @Override
    public Asn1Object readObject() throws IOException {
        try {
            return this.source.readObject();
        } catch (EndOfContentException e) {
            return null;
        }
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        try {
            return convert();
        } catch (IOException e) {
            // The IOException is rethrown unchecked because this interface method declares no
            // checked exceptions.
            throw new WrappedStateException(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Encodable convert() throws IOException {
        try {
            return new DerSet(this.source.readVector());
        } catch (EndOfContentException e) {
            return null;
        }
    }
}
