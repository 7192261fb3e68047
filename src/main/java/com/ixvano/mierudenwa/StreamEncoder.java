/*
 * Encodes a byte range, or decodes a String or a byte range, writing the output to a stream and
 * returning an int.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    public int encode(byte[] buffer, int offset, int length, OutputStream output) throws IOException;

    public int decode(String hex, OutputStream output) throws IOException;

    public int decode(byte[] buffer, int offset, int length, OutputStream output) throws IOException;
}
