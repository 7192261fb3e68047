package com.ixvano.mierudenwa;

import java.io.IOException;

public class BodySource implements BodyFactory {
    private final int mode;
    private final Asn1InputStream source;

    public BodySource(int mode, Asn1InputStream source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Reader readBody() throws IOException {
        try {
            return source.readObject();
        } catch (MissingDataException missing) {
            return null;
        }
    }

    @Override
    public Asn1Encodable openStreamOrThrow() {
        try {
            return openStream();
        } catch (IOException e) {
            throw new BodyReadException(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Encodable openStream() throws IOException {
        try {
            return new BufferedStream(this.mode, source.readVector());
        } catch (MissingDataException missing) {
            return null;
        }
    }

}
