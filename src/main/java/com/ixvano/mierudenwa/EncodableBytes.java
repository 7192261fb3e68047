package com.ixvano.mierudenwa;

import java.io.IOException;

/**
 * Provides access to encoded bytes.
 */
public interface EncodableBytes {
    byte[] getEncoded() throws IOException;
}
