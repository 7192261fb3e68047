package com.ixvano.mierudenwa;

import java.util.Arrays;

/**
 * Byte array helpers of the ASN.1 classes.
 */
public class ByteArrays {

    public static boolean areEqual(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    public static int hashCode(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static byte[] clone(byte[] data) {
        return data == null ? null : data.clone();
    }
}
