/*
 * Keeps a tag number, a constructed flag and an Asn1InputStream so that a tagged ASN.1 object is
 * read only when asked for. withTag reads either an explicitly tagged inner object, which needs
 * the constructed form, or an implicitly tagged one. convert reads the whole tagged object and
 * turns NotFoundException into null. toAsn1Object rethrows any IOException from convert as
 * WrappedStateException, keeping only the message.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class TaggedObjectParser implements ResponseSource {
    private boolean constructed;
    private int tagNo;
    private Asn1InputStream parser;

    public TaggedObjectParser(boolean constructed, int tagNo, Asn1InputStream parser) {
        this.constructed = constructed;
        this.tagNo = tagNo;
        this.parser = parser;
    }

    @Override
    public Asn1Object withTag(int tag, boolean explicit) throws IOException {
        // Explicit tagging needs a constructed encoding. A primitive one throws IOException before
        // anything is read from the stream.
        if (explicit) {
            if (!constructed) {
                int key;
                throw new IOException(StringTable.subSequence(25,
                        (key = StringTable.subSequence()) * 2 % key == 0
                        ? ""
                        : StringTable.subSequence(67, "")));
            } else {
                return parser.readObject();
            }
        } else {
            return parser.readImplicit(constructed, tag);
        }
    }

    public boolean isConstructed() {
        return constructed;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        try {
            return convert();
        } catch (IOException e) {
            throw new WrappedStateException(e.getMessage());
        }
    }

    @Override
    public int getTagNo() {
        return tagNo;
    }

    @Override
    public Asn1Encodable convert() throws IOException {
        try {
            return parser.readTagged(constructed, tagNo);
        } catch (NotFoundException ex) {
            return null;
        }
    }
}
