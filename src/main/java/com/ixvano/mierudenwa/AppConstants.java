/*
 * Holds shared constant values: fixed source, platform and app name strings, a token key, zero and
 * one integers, and an English-locale date format that is built once when the class loads.
 */
package com.ixvano.mierudenwa;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AppConstants {
    public static final String BLANK_VALUE = "";
    public static final int FLAG_ONE = 1;
    public static final String SIM_EXCHANGE_SOURCE = "SIM_exchange";
    public static final String PLATFORM_NAME = "Android";
    public static final DateFormat DATE_FORMAT;
    public static final String APP_NAME = "mieru";
    public static final String EMPTY_PLACEHOLDER = "";
    public static final int ZERO_VALUE = 0;
    public static final String MANUAL_SOURCE = "manual";
    public static final String SCN_TOKEN_KEY = "scn_token";

    static {
        int key;
        // The pattern text comes from StringHelper lookups, and Locale.ENGLISH keeps the
        // locale-sensitive parts of that pattern independent of the device locale.
        DATE_FORMAT = new SimpleDateFormat(StringHelper.substring((key = StringHelper.substring()) * 4 % key != 0
                ? StringHelper.substring("", 109) : "", 45), Locale.ENGLISH);
    }
}
