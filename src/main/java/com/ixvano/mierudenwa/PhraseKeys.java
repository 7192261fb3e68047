/*
 * Defines string constants for settings keys: three pairs of base, "-mod" and "-add" keys, two
 * further "android." keys, a top key, and six keys without that prefix. It also defines three key
 * lists that are filled during class initialization from StringHelper and SequenceHelper results.
 * The lists are ArrayList subclasses held in final fields, so the references are fixed but the
 * contents can still be changed by callers.
 */
package com.ixvano.mierudenwa;

import java.util.ArrayList;
import java.util.List;

/**
 * 設定キーの定数とキー一覧をまとめたクラス。
 */
public class PhraseKeys {

    // 🔹 フレーズ
    public static final String ANDROID_PHRASE = "android.phrase";
    /**
     * The "-mod" and "-add" variants reuse the base key as a prefix; the same pattern repeats for
     * the text-replacement keys.
     */
    public static final String ANDROID_PHRASE_MOD = "android.phrase-mod";
    public static final String ANDROID_PHRASE_ADD = "android.phrase-add";

    // 🔹 置き換え辞書
    public static final String ANDROID_TEXT_REPLACEMENT = "android.text-replacement";
    public static final String ANDROID_TEXT_REPLACEMENT_MOD = "android.text-replacement-mod";
    public static final String ANDROID_TEXT_REPLACEMENT_ADD = "android.text-replacement-add";

    // 🔹 音声・読み上げ関連
    public static final String ANDROID_TTS = "android.tts";
    public static final String ANDROID_GUIDANCE_MODE = "android.guidance-mode";

    // 🔹 トップ
    public static final String ANDROID_PARENT = "android.top";

    // 🔹 ガイダンス・受信・送信ログ関係
    public static final String GUIDANCE_AUTO = "guidance-auto";
    /**
     * These keys, unlike those above, carry no "android." prefix.
     */
    public static final String GUIDANCE_MANUAL = "guidance-manual";
    public static final String INCOMING = "incoming";
    public static final String OUTGOING = "outgoing";
    public static final String INCOMING_WITHOUT_LOG = "incomingWithoutLog";
    public static final String OUTGOING_WITHOUT_LOG = "outgoingWithoutLog";

    /**
     * Adds nine entries, each computed by a StringHelper call while PhraseKeys is being
     * initialized. An exception thrown by any of these calls surfaces as
     * ExceptionInInitializerError on first use of the class.
     */
    public static final List<String> FIRST_KEYS = new ArrayList<String>() {{
        int seed = StringHelper.substring();
        add(StringHelper.substring(seed * 2 % seed != 0 ? SequenceHelper.subSequence(78, "") : "", 6));
        int seed1 = StringHelper.substring();
        add(StringHelper.substring(seed1 * 2 % seed1 == 0 ? "" : StringHelper.substring("", 41), 4));
        int seed2 = StringHelper.substring();
        add(StringHelper.substring(seed2 * 5 % seed2 != 0 ? SequenceHelper.subSequence(83, "") : "", 703));
        int seed3 = StringHelper.substring();
        add(StringHelper.substring(seed3 * 2 % seed3 == 0 ? "" : StringHelper.substring("", 40), 3));
        int seed4 = StringHelper.substring();
        add(StringHelper.substring(seed4 * 4 % seed4 == 0 ? "" : SequenceHelper.subSequence(48, ""), 3));
        int seed5 = StringHelper.substring();
        add(StringHelper.substring(seed5 * 3 % seed5 == 0 ? "" : StringHelper.substring("", 12), 99));
        int seed6 = StringHelper.substring();
        add(StringHelper.substring(seed6 * 5 % seed6 == 0 ? "" : StringHelper.substring("", 21), -31));
        int seed7 = StringHelper.substring();
        add(StringHelper.substring(seed7 * 4 % seed7 == 0 ? "" : SequenceHelper.subSequence(96, ""), 6));
        int seed8 = StringHelper.substring();
        add(StringHelper.substring(seed8 * 3 % seed8 != 0 ? SequenceHelper.subSequence(117, "") : "", 9));
    }};

    /**
     * Adds four entries, each computed by SequenceHelper.subSequence during class initialization,
     * in the order shown.
     */
    public static final List<String> SECOND_KEYS = new ArrayList<String>() {{
        int seed = SequenceHelper.subSequence();
        add(SequenceHelper.subSequence(-39, seed * 2 % seed == 0 ? "" : StringHelper.substring("", 117)));
        int seed1 = SequenceHelper.subSequence();
        add(SequenceHelper.subSequence(5, seed1 * 3 % seed1 == 0 ? "" : StringHelper.substring("", 81)));
        int seed2 = SequenceHelper.subSequence();
        add(SequenceHelper.subSequence(156, seed2 * 4 % seed2 != 0 ? StringHelper.substring("", 83) : ""));
        int seed3 = SequenceHelper.subSequence();
        add(SequenceHelper.subSequence(13, seed3 * 3 % seed3 != 0 ? StringHelper.substring("", 43) : ""));
    }};

    /**
     * Adds four entries, also from SequenceHelper.subSequence, during class initialization.
     */
    public static final List<String> THIRD_KEYS = new ArrayList<String>() {{
        int seed = SequenceHelper.subSequence();
        add(SequenceHelper.subSequence(76, seed * 2 % seed != 0 ? StringHelper.substring("", 125) : ""));
        int seed1 = SequenceHelper.subSequence();
        add(SequenceHelper.subSequence(22, seed1 * 5 % seed1 != 0 ? SequenceHelper.subSequence(43, "") : ""));
        int seed2 = SequenceHelper.subSequence();
        add(SequenceHelper.subSequence(2337, seed2 * 3 % seed2 != 0 ? StringHelper.substring("", 43) : ""));
        int seed3 = SequenceHelper.subSequence();
        add(SequenceHelper.subSequence(1, seed3 * 4 % seed3 != 0 ? StringHelper.substring("", 103) : ""));
    }};
}
