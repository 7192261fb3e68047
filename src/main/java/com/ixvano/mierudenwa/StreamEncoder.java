package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
    public int writeSlice(byte[] buffer, int offset, int length, OutputStream output) throws IOException;

    public int writeString(String encodingName, OutputStream output) throws IOException;

    public int writeRange(byte[] buffer, int offset, int length, OutputStream destinationOutputStream) throws IOException;
}
