package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Hexadecimal codec: encode writes bytes as lower-case hex digits, the two decode methods
 * decode hex digits (white space is skipped).
 */
public class HexStreamEncoder implements StreamEncoder {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes();

    @Override
    public int encode(byte[] buffer, int offset, int length, OutputStream output) throws IOException {
        for (int i = offset; i < offset + length; i++) {
            output.write(DIGITS[(buffer[i] >> 4) & 0x0f]);
            output.write(DIGITS[buffer[i] & 0x0f]);
        }
        return length * 2;
    }

    @Override
    public int decode(String hex, OutputStream output) throws IOException {
        byte[] digits = hex.getBytes();
        return decode(digits, 0, digits.length, output);
    }

    @Override
    public int decode(byte[] buffer, int offset, int length, OutputStream output)
            throws IOException {
        int count = 0;
        int high = -1;
        for (int i = offset; i < offset + length; i++) {
            if (Character.isWhitespace(buffer[i])) {
                continue;
            }
            int digit = Character.digit(buffer[i], 16);
            if (digit < 0) {
                throw new IOException("invalid hex digit");
            }
            if (high < 0) {
                high = digit;
            } else {
                output.write((high << 4) | digit);
                high = -1;
                count++;
            }
        }
        if (high >= 0) {
            throw new IOException("odd number of hex digits");
        }
        return count;
    }
}
