package com.ixvano.mierudenwa;

import java.io.IOException;

/**
 * Reads the elements of a indefinite-length SEQUENCE.
 */
public class SequenceDataReader extends SequenceReader {

    public SequenceDataReader(Asn1InputStream parser) {
        super(parser);
    }

    @Override
    public Asn1Encodable convert() throws IOException {
        return new BerSequenceBlock(parser.readVector());
    }
}
