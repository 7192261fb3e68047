/*
 * Static helpers that give a small random int or XOR each character of a string with a key that
 * rises by one per character. Every method except encode forwards to one of these two. encode
 * instead turns each byte into one char.
 */
package com.ixvano.mierudenwa;

import java.util.Random;

public class StringTable {
    /**
     * nextInt(75) yields 0 to 74, so the normal result is always 1 to 75. Only the catch branch
     * returns 0.
     */
    public static int randomOffset() {
        try {
            return new Random().nextInt(75) + 1;
        } catch (RandomFailureException e) {
            return 0;
        }
    }

    /**
     * With guard 0, the branches set shift to 5, index to 0, length to the input's length and
     * counter to 3. The mask therefore always becomes 4 << 5 = 128. A null input fails at
     * toCharArray, and an empty input comes back empty.
     */
    public static String applyKeyStream(int key, String input) {
        String guardText = "0";
        int guard = Integer.parseInt("0");
        int mask = 4;
        int phase;
        String phaseText;
        int shift;
        if (guard != 0) {
            phase = 13;
            phaseText = "0";
            shift = 4;
        } else {
            phase = 7;
            phaseText = "15";
            shift = 5;
        }

        char[] chars;
        int counter;
        int index;
        if (phase != 0) {
            chars = input.toCharArray();
            counter = 0;
            index = 0;
        } else {
            counter = phase + 5;
            guardText = phaseText;
            chars = null;
            index = 1;
        }

        int length;
        if (Integer.parseInt(guardText) != 0) {
            counter += 15;
            length = 1;
        } else {
            length = chars.length;
            counter += 3;
        }

        if (counter != 0) {
            mask = 4 << shift;
        } else {
            chars = null;
            index = 1;
        }

        // 128 - 1 = 127, and 127 ^ 0x20 = 95 (binary 1011111). Only key bits 0 to 4 and bit 6
        // reach the char, so any negative key still yields 0 to 95.
        mask--;
        int keyMask = mask ^ 0x20;

        // each character is XORed with the running key, masked to its low bits
        for (; index != length; index++) {
            // XOR undoes itself, so running the output through again with the same starting key
            // restores the input. For example, key 5 turns 'A' (0x41) into 'D' (0x44), and the
            // next char uses key 6.
            chars[index] = (char) (chars[index] ^ (key & keyMask));
            key++;
        }

        // length equals the array length here, so the whole transformed array is returned.
        return String.valueOf(chars, 0, length);
    }

    /**
     * Each alias forwards unchanged. The String-first overloads only swap the argument order.
     */
    public static String subSequence(int key, String input) { return applyKeyStream(key, input); }
    public static String decode(int key, String input) { return applyKeyStream(key, input); }
    public static String get(int key, String input) { return applyKeyStream(key, input); }
    public static String lookup(int key, String input) { return applyKeyStream(key, input); }
    public static String substring(String input, int key) { return applyKeyStream(key, input); }
    public static String decode(String input, int key) { return applyKeyStream(key, input); }
    public static String get(String input, int key) { return applyKeyStream(key, input); }
    public static int subSequence() { return randomOffset(); }
    public static int substring() { return randomOffset(); }
    public static int seed() { return randomOffset(); }
    public static int key() { return randomOffset(); }

    /** Converts bytes to text (VideotexString.getString); not part of the hiding layer. */
    public static String encode(byte[] bytes) { return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1); }
}
