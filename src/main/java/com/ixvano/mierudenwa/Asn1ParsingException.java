package com.ixvano.mierudenwa;

import java.io.IOException;

/**
 * Raised when an ASN.1 stream holds data that cannot be parsed.
 */
public class Asn1ParsingException extends IOException {
    public Asn1ParsingException(String message) {
        super(message);
    }

    public Asn1ParsingException(String message, Throwable cause) {
        super(message, cause);
    }
}
