/*
 * Builds a BaseStatus value in one of two ways. The first turns an int of flag bits into bytes and
 * a pad-bit count through inherited static helpers. The second takes the bytes and pad bits that
 * another BaseStatus reports.
 */
package com.ixvano.mierudenwa;

public class ExtendedStatus extends BaseStatus {
    /**
     * Each single-bit value appears under both a FLAG_ name and a BIT_ name with the same value,
     * covering bits 1 to 128 and 32768.
     */
    public static final int FLAG_64 = 64;
    public static final int FLAG_128 = 128;
    public static final int FLAG_32 = 32;
    public static final int FLAG_1 = 1;
    public static final int FLAG_32768 = 32768;
    public static final int BIT_32768 = 32768;
    public static final int FLAG_2 = 2;
    public static final int FLAG_8 = 8;
    public static final int BIT_2 = 2;
    public static final int BIT_128 = 128;
    public static final int FLAG_16 = 16;
    public static final int BIT_4 = 4;
    public static final int BIT_8 = 8;
    public static final int BIT_16 = 16;
    public static final int BIT_32 = 32;
    public static final int BIT_64 = 64;
    public static final int BIT_1 = 1;
    public static final int FLAG_4 = 4;

    public ExtendedStatus(int flags) {
        super(bytesFor(flags), padBitsFor(flags));
    }

    public ExtendedStatus(BaseStatus base) {
        // Passes on whatever getBytes and getPadBits return. A null base throws
        // NullPointerException.
        super(base.getBytes(), base.getPadBits());
    }
}
