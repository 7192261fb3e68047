package com.ixvano.mierudenwa;

import java.io.IOException;

public class TaggedObjectParser implements ResponseSource {
    private boolean retryable;
    private int retryCount;
    private Asn1InputStream delegate;

    public TaggedObjectParser(boolean retryable, int retryCount, Asn1InputStream delegate) {
        this.retryable = retryable;
        this.retryCount = retryCount;
        this.delegate = delegate;
    }

    @Override
    public Asn1Object withTag(int index, boolean silent) throws IOException {
        if (silent) {
            if (!retryable) {
                int key;
                throw new IOException(StringTable.subSequence(25,
                        (key = StringTable.subSequence()) * 2 % key == 0
                        ? ""
                        : StringTable.subSequence(67, "")));
            } else {
                return delegate.readObject();
            }
        } else {
            return delegate.readImplicit(retryable, index);
        }
    }

    public boolean isRetryable() {
        return retryable;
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
    public int getSize() {
        return retryCount;
    }

    @Override
    public Asn1Encodable convert() throws IOException {
        try {
            return delegate.readTagged(retryable, retryCount);
        } catch (NotFoundException ex) {
            return null;
        }
    }
}
