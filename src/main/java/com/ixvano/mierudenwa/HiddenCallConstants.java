/*
 * Shared constants for hidden call handling: intent action names for a finished hidden call, a
 * progress tag, a preferences file name, an enabled flag, a batch size, retry counts, and
 * millisecond delays and timeouts. Some durations exist in both int and long form, and two of the
 * string constants are empty.
 */
package com.ixvano.mierudenwa;

public class HiddenCallConstants {
    public static final String ACTION_HIDDEN_CALL_FINISHED = "android.intent.action.HIDDEN_CALL_FINISHED";
    public static final int BATCH_SIZE = 100;
    public static final String CODE_3 = "3";
    public static final int DELAY_SHORT_MS = 2000;
    public static final long DELAY_MS_1500 = 1500;
    public static final int OFFSET_NEGATIVE = -30;
    public static final String FLAG_ENABLED = "1";
    public static final String PROGRESS_TAG = "fj.hidden.call.progress";
    public static final int RETRY_COUNT_10 = 10;
    public static final int RETRY_COUNT_20 = 20;
    public static final int RETRY_COUNT_30 = 30;
    public static final int RETRY_DELAY_5000 = 5000;
    public static final String EMPTY_STRING_R = "";
    public static final String EMPTY_STRING_X = "";
    /**
     * Vendor-prefixed counterpart of the finished action above.
     */
    public static final String FUJITSU_ACTION_HIDDEN_CALL_FINISHED = "fujitsu.android.intent.action.HIDDEN_CALL_FINISHED";
    public static final String PREFS_NAME = "setting_pfr";
    public static final int TIMEOUT_10000 = 10000;
    public static final int TIMEOUT_15000 = 15000;
    public static final int TIMEOUT_1000 = 1000;
    public static final int TIMEOUT_20000 = 20000;
    public static final int TIMEOUT_30000 = 30000;
    public static final int TIMEOUT_40000 = 40000;
    public static final int TIMEOUT_5000 = 5000;
    public static final long TIMEOUT_10000S = 10000;
    public static final long TIMEOUT_16000 = 16000;
}
