/*
 * Static front end over one shared hex stream codec that is created when the class loads. The
 * stream methods write to the caller's OutputStream and return the codec's count, or 0 on
 * StreamEncodeException. The array and string forms collect output in a ByteArrayOutputStream and
 * rethrow any failure as WrappedStateException, carrying the cause's message. The string form
 * reads the produced bytes as ISO-8859-1, which maps each byte to one character.
 */
package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class HexEncoder {
    /**
     * This stays null if the codec constructor throws StreamEncodeException.
     */
    private static final StreamEncoder hexCodec;

    static {
        StreamEncoder codec = null;
        try {
            codec = new HexStreamEncoder();
        } catch (StreamEncodeException e) {
        }
        hexCodec = codec;
    }

    /**
     * Encodes the whole array. The count returned comes straight from the codec.
     */
    public static int encodeTo(byte[] data, OutputStream outputStream) throws IOException {
        try {
            return hexCodec.encode(data, 0, data.length, outputStream);
        } catch (StreamEncodeException e) {
            return 0;
        }
    }

    /**
     * Decodes the text directly into the caller's stream and returns the codec's count.
     */
    public static int decodeTo(String hex, OutputStream outputStream) throws IOException {
        try {
            return hexCodec.decode(hex, outputStream);
        } catch (StreamEncodeException e) {
            return 0;
        }
    }

    /**
     * The offset and length pick the slice. For example, offset 2 and length 3 encode only
     * data[2], data[3] and data[4].
     */
    public static int encodeRangeTo(byte[] data, int offset, int length, OutputStream outputStream) throws IOException {
        try {
            return hexCodec.encode(data, offset, length, outputStream);
        } catch (StreamEncodeException e) {
            return 0;
        }
    }

    public static byte[] encode(byte[] data) {
        try {
            return encodeRangeToBytes(data, 0, data.length);
        } catch (StreamEncodeException e) {
            return null;
        }
    }

    public static String encodeToString(byte[] data) {
        try {
            return encodeToString(data, 0, data.length);
        } catch (StreamEncodeException e) {
            return null;
        }
    }

    /**
     * Any exception from the codec is rethrown wrapped, so a partly decoded result is never
     * returned.
     */
    public static byte[] decode(String hex) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            hexCodec.decode(hex, byteArrayOutputStream);
        } catch (Exception e) {
            int key = StringHelper.substring();
            throw new WrappedStateException(StringHelper.substring(key * 2 % key != 0
                    ? StringHelper.substring("", 122) : "", 16) + e.getMessage(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static String encodeToString(byte[] data, int offset, int length) {
        try {
            return new String(encodeRangeToBytes(data, offset, length), StandardCharsets.ISO_8859_1);
        } catch (StreamEncodeException e) {
            return null;
        }
    }

    /**
     * Decodes the whole input array, and failures are wrapped the same way as in the String form.
     */
    public static byte[] decode(byte[] data) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            hexCodec.decode(data, 0, data.length, byteArrayOutputStream);
        } catch (Exception e) {
            int key = StringHelper.substring();
            throw new WrappedStateException(StringHelper.substring(key * 3 % key == 0
                    ? "" : StringHelper.substring("", 49), 253) + e.getMessage(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * encode and both encodeToString forms pass through here, so they all report codec failures as
     * WrappedStateException.
     */
    public static byte[] encodeRangeToBytes(byte[] data, int offset, int length) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            hexCodec.encode(data, offset, length, byteArrayOutputStream);
        } catch (Exception e) {
            int key = StringHelper.substring();
            throw new WrappedStateException(StringHelper.substring(key * 4 % key == 0
                    ? "" : StringTable.subSequence(84, ""), 40) + e.getMessage(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }
}
