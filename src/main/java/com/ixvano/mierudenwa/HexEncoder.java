package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class HexEncoder {
    private static final StreamEncoder hexCodec;

    static {
        StreamEncoder codec = null;
        try {
            codec = new HexStreamEncoder();
        } catch (StreamEncodeException e) {
        }
        hexCodec = codec;
    }

    public static int encodeTo(byte[] bArr, OutputStream outputStream) throws IOException {
        try {
            return hexCodec.encode(bArr, 0, bArr.length, outputStream);
        } catch (StreamEncodeException e) {
            return 0;
        }
    }

    public static int decodeTo(String str, OutputStream outputStream) throws IOException {
        try {
            return hexCodec.decode(str, outputStream);
        } catch (StreamEncodeException e) {
            return 0;
        }
    }

    public static int encodeRangeTo(byte[] bArr, int offset, int length, OutputStream outputStream) throws IOException {
        try {
            return hexCodec.encode(bArr, offset, length, outputStream);
        } catch (StreamEncodeException e) {
            return 0;
        }
    }

    public static byte[] encode(byte[] bArr) {
        try {
            return encodeRangeToBytes(bArr, 0, bArr.length);
        } catch (StreamEncodeException e) {
            return null;
        }
    }

    public static String encodeToString(byte[] bArr) {
        try {
            return encodeToString(bArr, 0, bArr.length);
        } catch (StreamEncodeException e) {
            return null;
        }
    }

    public static byte[] decode(String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            hexCodec.decode(str, byteArrayOutputStream);
        } catch (Exception e) {
            int key = StringHelper.substring();
            throw new WrappedStateException(StringHelper.substring(key * 2 % key != 0
                    ? StringHelper.substring("", 122) : "", 16) + e.getMessage(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static String encodeToString(byte[] bArr, int offset, int length) {
        try {
            return new String(encodeRangeToBytes(bArr, offset, length), StandardCharsets.ISO_8859_1);
        } catch (StreamEncodeException e) {
            return null;
        }
    }

    public static byte[] decode(byte[] bArr) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            hexCodec.decode(bArr, 0, bArr.length, byteArrayOutputStream);
        } catch (Exception e) {
            int key = StringHelper.substring();
            throw new WrappedStateException(StringHelper.substring(key * 3 % key == 0
                    ? "" : StringHelper.substring("", 49), 253) + e.getMessage(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] encodeRangeToBytes(byte[] bArr, int offset, int length) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            hexCodec.encode(bArr, offset, length, byteArrayOutputStream);
        } catch (Exception e) {
            int key = StringHelper.substring();
            throw new WrappedStateException(StringHelper.substring(key * 4 % key == 0
                    ? "" : StringTable.subSequence(84, ""), 40) + e.getMessage(), e);
        }
        return byteArrayOutputStream.toByteArray();
    }
}
