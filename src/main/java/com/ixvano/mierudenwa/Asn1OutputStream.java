package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 values: identifier, length and contents octets.
 */
public class Asn1OutputStream {
    private final OutputStream out;

    public Asn1OutputStream(OutputStream out) {
        this.out = out;
    }

    public void write(int b) throws IOException {
        out.write(b);
    }

    public void writeByte(int b) throws IOException {
        out.write(b);
    }

    public void writeBytes(byte[] bytes) throws IOException {
        out.write(bytes);
    }

    public void writeLength(int length) throws IOException {
        if (length < 128) {
            write(length);
            return;
        }
        int size = 1;
        for (int rest = length >>> 8; rest != 0; rest >>>= 8) {
            size++;
        }
        write(size | 0x80);
        for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
            write(length >> shift);
        }
    }

    public void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            write(flags | tagNo);
            return;
        }
        write(flags | 0x1f);
        byte[] stack = new byte[5];
        int pos = stack.length;
        stack[--pos] = (byte) (tagNo & 0x7f);
        while (tagNo > 127) {
            tagNo >>= 7;
            stack[--pos] = (byte) (tagNo & 0x7f | 0x80);
        }
        out.write(stack, pos, stack.length - pos);
    }

    public void writeEncoded(int tag, byte[] contents) throws IOException {
        write(tag);
        writeLength(contents.length);
        writeBytes(contents);
    }

    public void writeEncoded(int flags, int tagNo, byte[] contents) throws IOException {
        writeTag(flags, tagNo);
        writeLength(contents.length);
        writeBytes(contents);
    }

    public void writeObject(Asn1Object value) throws IOException {
        if (value == null) {
            throw new IOException("null value");
        }
        value.toAsn1Object().encode(this);
    }

    /**
     * Writes the value without its identifier octet (implicit tagging).
     */
    public void writeImplicitObject(Asn1Encodable value) throws IOException {
        value.encode(new Asn1OutputStream(out) {
            private boolean first = true;

            @Override
            public void write(int b) throws IOException {
                if (first) {
                    first = false;
                } else {
                    super.write(b);
                }
            }

            @Override
            public void writeByte(int b) throws IOException {
                write(b);
            }
        });
    }

    public Asn1OutputStream getDerSubStream() {
        return new DerObjectWriter(out);
    }
}
