/*
 * Holds one shared DateFormat, built once when the class loads from a pattern fetched from
 * StringTable. It uses the English locale, so month and day names in formatted or parsed text are
 * English.
 */
package com.ixvano.mierudenwa;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {
    public static final String EMPTY_B = "";
    public static final String EMPTY_D = "";
    public static final String EMPTY_R = "";

    public static final DateFormat dateFormat;

    static {
        int key;
        dateFormat = new SimpleDateFormat(StringTable.subSequence(74,
                (key = StringTable.subSequence()) * 4 % key != 0
                ? StringHelper.substring("", 96)
                : ""), Locale.ENGLISH);
    }
}
