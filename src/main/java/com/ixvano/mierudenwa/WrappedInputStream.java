package com.ixvano.mierudenwa;

import java.io.InputStream;

public abstract class WrappedInputStream extends InputStream {
    public final InputStream source;
    private int position;

    public WrappedInputStream(InputStream source, int position) {
        this.source = source;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void applyFlag(boolean flag) {
        if (source instanceof LookaheadInputStream) {
            ((LookaheadInputStream) source).setTrailingTrim(flag);
        }
    }
}
