package com.ixvano.mierudenwa;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class LookaheadInputStream extends WrappedInputStream {
    private boolean reachedEnd = false;
    private int headByte, nextByte;
    private boolean trailingTrim = true;

    public LookaheadInputStream(InputStream stream, int flags) throws IOException {
        super(stream, flags);

        headByte = stream.read();
        nextByte = stream.read();
        if (nextByte < 0)
            throw new EOFException();

        checkEnd();
    }

    private boolean checkEnd() {
        if (!reachedEnd && trailingTrim &&
                headByte == 0 && nextByte == 0) {
            reachedEnd = true;
            setParentEofDetect(true);
        }
        return reachedEnd;
    }

    @Override
    public int read() throws IOException {
        if (checkEnd())
            return -1;

        int in = source.read();
        if (in < 0)
            throw new EOFException();

        int out = headByte;
        headByte = nextByte;
        nextByte = in;

        return out;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (trailingTrim || len < 3)
            return super.read(b, off, len);

        if (reachedEnd)
            return -1;

        int in = source.read(b, off + 2, len - 2);
        if (in < 0)
            throw new EOFException();

        b[off] = (byte)headByte;
        b[off + 1] = (byte)nextByte;

        headByte = source.read();
        nextByte = source.read();
        if (nextByte < 0)
            throw new EOFException();

        return in + 2;
    }

    public final void setTrailingTrim(boolean value) {
        try {
            trailingTrim = value;
            checkEnd();
        } catch (StreamStateException e) { }
    }
}
