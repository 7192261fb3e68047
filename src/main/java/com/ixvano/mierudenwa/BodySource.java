/*
 * Presents tagged ASN.1 content on demand by pairing a tag number with an Asn1InputStream. Objects
 * are read one by one, or the stream's vector is wrapped as a DefiniteTagged under that tag.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class BodySource implements ExtendedElement {
    private final int tagNo;
    private final Asn1InputStream source;

    public BodySource(int tagNo, Asn1InputStream source) {
        this.tagNo = tagNo;
        this.source = source;
    }

    @Override
    public Asn1Object readObject() throws IOException {
        // A MissingDataException becomes null, so callers get null instead of that exception.
        try {
            return source.readObject();
        } catch (MissingDataException missing) {
            return null;
        }
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        // toAsn1Object declares no checked exceptions, so an IOException from convert is rethrown
        // as WrappedStateException with the same message and cause.
        try {
            return convert();
        } catch (IOException e) {
            throw new WrappedStateException(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Encodable convert() throws IOException {
        try {
            return new DefiniteTagged(this.tagNo, source.readVector());
        } catch (MissingDataException missing) {
            return null;
        }
    }

}
