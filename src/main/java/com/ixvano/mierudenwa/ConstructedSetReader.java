package com.ixvano.mierudenwa;

import java.io.IOException;

public class ConstructedSetReader implements ObjectParser {
    private Asn1InputStream source;

    public ConstructedSetReader(Asn1InputStream asn1InputStream) {
        this.source = asn1InputStream;
    }

    @Override
    public Asn1Object readObjectParser() throws IOException {
        try {
            return this.source.readObject();
        } catch (EndOfContentException e) {
            return null;
        }
    }

    @Override
    public Asn1Encodable readObject() {
        try {
            return readNextObject();
        } catch (IOException e) {
            throw new BodyReadException(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Encodable readNextObject() throws IOException {
        try {
            return new CertificateSequence(this.source.readVector(), false);
        } catch (EndOfContentException e) {
            return null;
        }
    }
}
