/*
 * Holds one word entry as two strings and two longs, stored as name, path, offset and length. The
 * plain accessors read and write those fields directly, and the alias accessors route other names
 * onto the same four fields. Several aliases share a field, so writes through one are seen through
 * the others. As a Serializable class, these four fields are its serialized state, and toString
 * renders all four.
 */
package com.ixvano.mierudenwa;

import java.io.Serializable;

public class ErrorWord implements Serializable {
    private String name;
    private String path;
    private long offset;
    private long length;

    public ErrorWord() {
    }

    /**
     * Sets only the two strings; offset and length stay 0 until set.
     */
    public ErrorWord(String wordBefore, String wordAfter) {
        this.name = wordBefore;
        this.path = wordAfter;
    }

    public String getName() {
        return this.name;
    }

    public void setLength(long length) {
        try {
            this.length = length;
        } catch (AccessFailure e) {
        }
    }

    public long getOffset() {
        return this.offset;
    }

    public void setName(String name) {

        try {
            this.name = name;
        } catch (AccessFailure obj) {
        }
    }

    public String getPath() {
        return this.path;
    }

    public void setOffset(long offset) {
        try {
            this.offset = offset;
        } catch (AccessFailure obj) {
        }
    }

    public void setPath(String path) {
        try {
            this.path = path;
        } catch (AccessFailure obj) {
        }
    }

    public long getLength() {
        return this.length;
    }

    // The store's and the editor's names: id = offset, display order = length,
    // word before = name, word after = path.
    public long getId() {
        return getOffset();
    }

    public void setId(long id) {
        setOffset(id);
    }

    public long getDisplayOrder() {
        return getLength();
    }

    public void setDisplayOrder(long displayOrder) {
        setLength(displayOrder);
    }

    public String getWordBefore() {
        return getName();
    }

    public void setWordBefore(String wordBefore) {
        setName(wordBefore);
    }

    /**
     * Reads the same field as getWordBefore, so setWord and setWordBefore overwrite each other.
     */
    public String getWord() {
        return getName();
    }

    public void setWord(String word) {
        setName(word);
    }

    public String getWordAfter() {
        return getPath();
    }

    public void setWordAfter(String wordAfter) {
        setPath(wordAfter);
    }

    /**
     * Reads the same field as getWordAfter, so setCorrection and setWordAfter overwrite each
     * other.
     */
    public String getCorrection() {
        return getPath();
    }

    public void setCorrection(String correction) {
        setPath(correction);
    }

    /**
     * Builds text that shows offset, length, name and path in that order, with pieces from
     * CharSequenceHelper.subSequence before and between them. Each piece's second argument is
     * chosen by testing the remainder of a seed times a factor, taken modulo the same seed,
     * against zero.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = CharSequenceHelper.subSequence();
        builder.append(CharSequenceHelper.subSequence(108,
                seed * 5 % seed != 0 ? StringHelper.substring("", 26) : ""));

        int flag = Integer.parseInt("0");
        int guard4 = 9;
        int factor7 = 5;
        int factor8 = 2;
        int seed8 = 1;
        int guard2;
        int key2;
        if (flag != 0) {
            guard2 = 9;
            key2 = 1;
        } else {
            key2 = 5;
            guard2 = 2;
        }
        int seed2;
        int mod2;
        int factor2;
        if (guard2 != 0) {
            seed2 = CharSequenceHelper.subSequence();
            mod2 = seed2;
            factor2 = 5;
        } else {
            seed2 = 1;
            factor2 = 1;
            mod2 = 1;
        }
        builder.append(CharSequenceHelper.subSequence(key2,
                seed2 * factor2 % mod2 == 0 ? "" : CharSequenceHelper.subSequence(121, "")));

        int flag1 = Integer.parseInt("0");
        String text = "";
        int guard6 = 7;
        int key3 = 6;
        String text1;
        int guard3;
        if (flag1 != 0) {
            text1 = "";
            guard3 = 6;
        } else {
            // flag1 is always 0, so the offset is always appended here as a decimal number.
            builder.append(this.offset);
            text1 = "";
            guard3 = 7;
        }
        if (guard3 != 0) {
            text1 = "";
        } else {
            key3 = 1;
        }
        int seed3;
        int factor3;
        int mod3;
        if (Integer.parseInt("0") != 0) {
            seed3 = 1;
            factor3 = 1;
            mod3 = 1;
        } else {
            seed3 = CharSequenceHelper.subSequence();
            mod3 = seed3;
            factor3 = 4;
        }
        int remainder3 = seed3 * factor3 % mod3;
        String empty = "";
        builder.append(CharSequenceHelper.subSequence(key3,
                remainder3 != 0 ? CharSequenceHelper.subSequence(78, "") : ""));

        int key4;
        if (Integer.parseInt("0") != 0) {
            key4 = 1;
            guard4 = 4;
        } else {
            key4 = 95;
        }
        int seed4;
        int factor4;
        int mod4;
        if (guard4 != 0) {
            seed4 = CharSequenceHelper.subSequence();
            factor4 = 3;
            mod4 = seed4;
        } else {
            seed4 = 1;
            factor4 = 1;
            mod4 = 1;
        }
        builder.append(CharSequenceHelper.subSequence(key4,
                seed4 * factor4 % mod4 == 0 ? "" : StringHelper.substring("", 30)));

        int flag2 = Integer.parseInt("0");
        int guard8 = 14;
        int guard5;
        if (flag2 != 0) {
            text = "";
            guard5 = 14;
        } else {
            // flag2 is always 0, so the length is always appended here, after the offset.
            builder.append(this.length);
            guard5 = 2;
        }
        int key5;
        if (guard5 != 0) {
            key5 = 134;
            text = "";
        } else {
            key5 = 1;
        }
        int seed5;
        int factor5;
        int mod5;
        if (Integer.parseInt("0") != 0) {
            seed5 = 1;
            factor5 = 1;
            mod5 = 1;
        } else {
            seed5 = CharSequenceHelper.subSequence();
            factor5 = 2;
            mod5 = seed5;
        }
        builder.append(CharSequenceHelper.subSequence(key5,
                seed5 * factor5 % mod5 != 0 ? CharSequenceHelper.subSequence(100, "") : empty));

        int key6;
        if (Integer.parseInt("0") != 0) {
            key6 = 1;
        } else {
            guard6 = 11;
            key6 = 4;
        }
        int seed6;
        int factor6;
        int mod6;
        if (guard6 != 0) {
            seed6 = CharSequenceHelper.subSequence();
            factor6 = 2;
            mod6 = seed6;
        } else {
            seed6 = 1;
            factor6 = 1;
            mod6 = 1;
        }
        builder.append(CharSequenceHelper.subSequence(key6,
                seed6 * factor6 % mod6 != 0 ? CharSequenceHelper.subSequence(29, "") : ""));

        if (Integer.parseInt("0") == 0) {
            // StringBuilder appends a null name as the text null, so an entry built with the
            // no-argument constructor still prints.
            builder.append(this.name);
        }

        int seed7;
        int mod7;
        if (Integer.parseInt("0") != 0) {
            seed7 = 1;
            factor7 = 1;
            mod7 = 1;
        } else {
            seed7 = CharSequenceHelper.subSequence();
            mod7 = seed7;
        }
        builder.append(CharSequenceHelper.subSequence(4,
                seed7 * factor7 % mod7 != 0 ? CharSequenceHelper.subSequence(48, "") : ""));

        int key8;
        if (Integer.parseInt("0") != 0) {
            key8 = 1;
            guard8 = 11;
        } else {
            key8 = -101;
        }
        int mod8;
        if (guard8 != 0) {
            seed8 = CharSequenceHelper.subSequence();
            mod8 = seed8;
        } else {
            mod8 = 1;
            factor8 = 1;
        }
        builder.append(CharSequenceHelper.subSequence(key8,
                seed8 * factor8 % mod8 != 0 ? CharSequenceHelper.subSequence(86, "") : ""));

        if (Integer.parseInt("0") == 0) {
            // The path comes last; like the name, a null path is appended as the text null.
            builder.append(this.path);
        }

        // Appending the empty string leaves the text unchanged before it is returned.
        return builder.append("").toString();
    }
}
