/*
 * Static factory methods that each create a new ApiResponse, set its action to a fixed string
 * fetched from StringTable or StringHelper, and fill only the fields that kind of message needs.
 * No state is kept between calls, so the builders can be used in any order. Several builders
 * choose between fixed strings based on an int flag, a speaking-setting enum, or a ContactLookup
 * token check. Those that set directions store a new one-element list. Two builders catch
 * BuildException and return null instead of a message.
 */
package com.ixvano.mierudenwa;

import java.util.ArrayList;
import java.util.List;

public class RequestFactory {
    /**
     * Message carrying a DTMF value and id, both passed through unchanged after the action is set.
     */
    public static ApiResponse buildBasic(String dtmfValue, String dtmfId) {
        ApiResponse message = new ApiResponse();
        int key = StringTable.subSequence();
        message.setAction(StringTable.subSequence(2709, key * 2 % key != 0 ? StringHelper.substring("", 28) : ""));
        if (Integer.parseInt("0") == 0) {
            message.setDtmfValue(dtmfValue);
        }
        message.setDtmfId(dtmfId);
        return message;
    }

    /**
     * Sets the one-time id and SCN token from the caller. It also sets a web server auth key that
     * is fetched from StringHelper rather than passed in.
     */
    public static ApiResponse buildWithPath(String onetimeId, String scnToken) {
        ApiResponse message = new ApiResponse();
        int key = StringHelper.substring();
        message.setAction(StringHelper.substring(key * 2 % key != 0 ? StringTable.subSequence(13, "") : "", 4));
        if (Integer.parseInt("0") == 0) {
            message.setOnetimeId(onetimeId);
        }
        message.setScnToken(scnToken);
        key = StringHelper.substring();
        message.setWebServerAuthKey(StringHelper.substring(key * 5 % key == 0 ? "" : StringTable.subSequence(59, ""), 5));
        return message;
    }

    /**
     * Only a flag of exactly 1 sets the callcenter flag to true. Zero, negatives and any other
     * value give false, so buildFlagged(2) yields false.
     */
    public static ApiResponse buildFlagged(int flag) {
        ApiResponse message = new ApiResponse();
        int key = StringTable.subSequence();
        message.setAction(StringTable.subSequence(3, key * 4 % key != 0 ? StringHelper.substring("", 124) : ""));
        message.setCallcenterFlg(flag == 1 ? Boolean.valueOf(true) : Boolean.valueOf(false));
        return message;
    }

    /**
     * Sets the action, the TTS text, a voice string chosen from the speaking setting, a fixed
     * language type and the TTS id.
     */
    public static ApiResponse buildTyped(String ttsText, AnalyticsTracker.Settings2.InputSpeakingSetting inputSpeakingSetting, String ttsId) {
        ApiResponse message = new ApiResponse();
        int key = StringHelper.substring();
        message.setAction(StringHelper.substring(key * 2 % key == 0 ? "" : StringHelper.substring("", 14), 133));
        if (Integer.parseInt("0") == 0) {
            message.setTtsText(ttsText);
        }
        String voiceText;
        int voiceOffset;
        // Only PRIMARY takes the offset-36 voice. Every other setting, including null, takes the
        // offset-141 branch, because PRIMARY.equals(null) is false.
        if (AnalyticsTracker.Settings2.InputSpeakingSetting.PRIMARY.equals(inputSpeakingSetting)) {
            key = StringHelper.substring();
            voiceText = key * 4 % key != 0 ? StringHelper.substring("", 72) : "";
            voiceOffset = 36;
        } else {
            key = StringHelper.substring();
            voiceText = key * 4 % key != 0 ? StringTable.subSequence(40, "") : "";
            voiceOffset = 141;
        }
        message.setVoiceSexuality(StringHelper.substring(voiceText, voiceOffset));
        key = StringHelper.substring();
        message.setLanguageType(StringHelper.substring(key * 2 % key == 0 ? "" : StringTable.subSequence(76, ""), 2035));
        message.setTtsId(ttsId);
        return message;
    }

    /**
     * Message with only its action set. It differs from buildDefault and buildSafe only in the
     * table offset used for the action.
     */
    public static ApiResponse buildEmpty() {
        ApiResponse message = new ApiResponse();
        int key = StringTable.subSequence();
        message.setAction(StringTable.subSequence(169, key * 2 % key == 0 ? "" : StringHelper.substring("", 14)));
        return message;
    }

    /**
     * Returns null when a BuildException is thrown while the message is built, so callers must
     * check the result.
     */
    public static ApiResponse buildSafe() {
        try {
            ApiResponse message = new ApiResponse();
            int key = StringTable.subSequence();
            message.setAction(StringTable.subSequence(-64, key * 3 % key != 0 ? StringTable.subSequence(78, "") : ""));
            return message;
        } catch (BuildException unused) {
            return null;
        }
    }

    /**
     * Boxes index into an Integer for setIndex. No range check happens here, so negative values
     * pass through.
     */
    public static ApiResponse buildWithValue(int index) {
        ApiResponse message = new ApiResponse();
        int key = StringHelper.substring();
        message.setAction(StringHelper.substring(key * 2 % key != 0 ? StringTable.subSequence(16, "") : "", 25));
        message.setIndex(Integer.valueOf(index));
        return message;
    }

    /**
     * Follows the same voice and language pattern as buildTyped with different table offsets, and
     * also sets a fixed system phrase. A null setting again takes the non-PRIMARY branch.
     */
    public static ApiResponse buildFull(String fixedSystemPhrase, String ttsText, AnalyticsTracker.Settings2.InputSpeakingSetting inputSpeakingSetting, String ttsId) {
        ApiResponse message = new ApiResponse();
        int key = StringHelper.substring();
        message.setAction(StringHelper.substring(key * 3 % key == 0 ? "" : StringTable.subSequence(64, ""), 135));
        String voice;
        if (AnalyticsTracker.Settings2.InputSpeakingSetting.PRIMARY.equals(inputSpeakingSetting)) {
            key = StringHelper.substring();
            voice = StringHelper.substring(key * 3 % key != 0 ? StringTable.subSequence(9, "") : "", 5);
        } else {
            key = StringHelper.substring();
            voice = StringHelper.substring(key * 3 % key == 0 ? "" : StringHelper.substring("", 16), 36);
        }
        message.setVoiceSexuality(voice);
        key = StringHelper.substring();
        message.setLanguageType(StringHelper.substring(key * 3 % key == 0 ? "" : StringHelper.substring("", 5), 3));
        if (Integer.parseInt("0") == 0) {
            message.setTtsId(ttsId);
        }
        message.setTtsText(ttsText);
        message.setFixedSystemPhrase(fixedSystemPhrase);
        return message;
    }

    /**
     * With includeIntent equal to 1, direction 2 is stored and the log storage string depends on
     * whether ContactLookup.isMatchingToken accepts the token. Any other value stores direction 1
     * and ignores the token, so buildWithList(0, t) gives directions [1] for every t. A
     * BuildException makes the method return null.
     */
    public static ApiResponse buildWithList(int includeIntent, String token) {
        try {
            ApiResponse message = new ApiResponse();
            int key = StringTable.subSequence();
            message.setAction(StringTable.subSequence(158, key * 3 % key == 0 ? "" : StringHelper.substring("", 91)));
            List<Integer> intentList;
            if (Integer.parseInt("0") != 0) {
                intentList = null;
            } else {
                intentList = new ArrayList<>();
            }
            int logOffset;
            String logText;
            if (includeIntent == 1) {
                intentList.add(Integer.valueOf(2));
                if (ContactLookup.isMatchingToken(token)) {
                    logOffset = 113;
                    key = StringTable.subSequence();
                    logText = key * 3 % key != 0 ? StringHelper.substring("", 77) : "";
                } else {
                    logOffset = 129;
                    key = StringTable.subSequence();
                    logText = key * 4 % key != 0 ? StringHelper.substring("", 86) : "";
                }
            } else {
                intentList.add(Integer.valueOf(1));
                logOffset = 429;
                key = StringTable.subSequence();
                logText = key * 2 % key == 0 ? "" : StringTable.subSequence(73, "");
            }
            message.setLogStorage(StringTable.subSequence(logOffset, logText));
            message.setAsrDirection(intentList);
            return message;
        } catch (BuildException unused) {
            return null;
        }
    }

    public static ApiResponse buildDefault() {
        ApiResponse message = new ApiResponse();
        int key = StringTable.subSequence();
        message.setAction(StringTable.subSequence(5, key * 4 % key == 0 ? "" : StringTable.subSequence(31, "")));
        return message;
    }

    /**
     * Works like buildWithList but also sets the callcenter flag. Flag 1 gives directions [2], a
     * true flag and a token-dependent log storage. Any other flag gives [1], false and a fixed log
     * storage. BuildException is not caught here.
     */
    public static ApiResponse buildConditional(int flag, String token) {
        ApiResponse message = new ApiResponse();
        int key = StringTable.subSequence();
        message.setAction(StringTable.subSequence(12, key * 2 % key == 0 ? "" : StringHelper.substring("", 98)));
        List<Integer> directions;
        if (Integer.parseInt("0") != 0) {
            directions = null;
        } else {
            directions = new ArrayList<>();
        }
        String logStorage;
        if (flag == 1) {
            directions.add(Integer.valueOf(2));
            message.setCallcenterFlg(Boolean.valueOf(true));
            int logOffset;
            String logText;
            if (ContactLookup.isMatchingToken(token)) {
                logOffset = 665;
                key = StringTable.subSequence();
                logText = key * 4 % key != 0 ? StringHelper.substring("", 22) : "";
            } else {
                logOffset = -10;
                key = StringTable.subSequence();
                logText = key * 5 % key != 0 ? StringTable.subSequence(40, "") : "";
            }
            logStorage = StringTable.subSequence(logOffset, logText);
        } else {
            directions.add(Integer.valueOf(1));
            message.setCallcenterFlg(Boolean.valueOf(false));
            key = StringTable.subSequence();
            logStorage = StringTable.subSequence(5, key * 4 % key == 0 ? "" : StringTable.subSequence(61, ""));
        }
        message.setLogStorage(logStorage);
        message.setAsrDirection(directions);
        return message;
    }
}
