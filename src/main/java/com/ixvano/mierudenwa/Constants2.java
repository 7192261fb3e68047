/*
 * Integer constants shared through an interface, so any class that implements it can use them
 * without qualification. FLAG_32, FLAG_EXTENDED and FLAG_128 are the single bits 5, 6 and 7 (32,
 * 64 and 128), so they can be combined with | and tested with & without overlapping. FLAG_1,
 * FLAG_2 and FLAG_3 are plain hex values, and FLAG_3 equals FLAG_1 | FLAG_2.
 */
package com.ixvano.mierudenwa;

public interface Constants2 {
    public static final int MAX_RETRY_COUNT = 28;
    public static final int FLAG_EXTENDED = 1 << 6;  // 64
    public static final int FIELD_27 = 27;
    public static final int FIELD_25 = 25;
    public static final int FIELD_18 = 18;
    public static final int FIELD_10 = 10;
    public static final int FIELD_8 = 8;
    public static final int FIELD_24 = 24;
    public static final int FIELD_30 = 30;
    public static final int FIELD_5 = 5;
    public static final int FLAG_1 = 0x01;
    public static final int FLAG_2 = 0x02;
    public static final int FIELD_17 = 17;
    public static final int FIELD_16 = 16;
    public static final int FLAG_128 = 1 << 7;  // 128
    public static final int FIELD_4 = 4;
    public static final int FIELD_26 = 26;
    public static final int FIELD_6 = 6;
    public static final int FIELD_21 = 21;
    public static final int FIELD_20 = 20;
    public static final int FLAG_3 = 0x03;
    public static final int FIELD_19 = 19;
    public static final int FIELD_22 = 22;
    /**
     * Same value as FIELD_16, just as OTHER_FIELD_17 equals FIELD_17, so a comparison cannot tell
     * either pair apart.
     */
    public static final int OTHER_FIELD_16 = 16;
    public static final int FIELD_12 = 12;
    public static final int FLAG_32 = 1 << 5;  // 32
    public static final int FIELD_23 = 23;
    public static final int OTHER_FIELD_17 = 17;
}
