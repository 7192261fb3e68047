package com.ixvano.mierudenwa;

import java.io.IOException;

/**
 * A built OCSP request, ready to send.
 */
public class Connection {
    private final RequestPayload request;

    public Connection(RequestPayload request) {
        this.request = request;
    }

    public byte[] getEncoded() throws IOException {
        return request.getEncoded();
    }
}
