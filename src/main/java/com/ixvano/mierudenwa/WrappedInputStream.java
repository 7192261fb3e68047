/*
 * Abstract InputStream base that keeps the source stream and an int limit for its subclasses.
 */
package com.ixvano.mierudenwa;

import java.io.InputStream;

public abstract class WrappedInputStream extends InputStream {
    public final InputStream source;
    private int limit;

    public WrappedInputStream(InputStream source, int limit) {
        this.source = source;
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Does nothing unless the source is a LookaheadInputStream, in which case the flag is passed
     * on to setTrailingTrim.
     */
    public void setParentEofDetect(boolean on) {
        if (source instanceof LookaheadInputStream) {
            ((LookaheadInputStream) source).setTrailingTrim(on);
        }
    }
}
