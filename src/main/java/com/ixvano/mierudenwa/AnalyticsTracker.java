package com.ixvano.mierudenwa;

import android.content.Context;
import android.content.SharedPreferences;

// アプリの設定値を保存する (SharedPreferences)
// Each value is stored under one key; the other names callers use for it delegate to one method.
public class AnalyticsTracker
{
    // The setting types. Settings and GuidanceSetting name the same types as Settings2.
    // Ordinals index the settings screens' string arrays.
    public static class Settings2
    {
        public enum FontSize { SMALL, MEDIUM, LARGE, EXTRA_LARGE }

        public enum WordShowMode
        {
            NORMAL, HIRAGANA;

            public static final WordShowMode SHOW = HIRAGANA;
            public static final WordShowMode ALTERNATE = HIRAGANA;
        }

        public enum GuidanceMode { MANUAL, AUTO, DEFAULT, ACTIVE, PRIMARY, SECONDARY }

        public enum InputSpeakingSetting
        {
            FEMALE, MALE;

            public static final InputSpeakingSetting PRIMARY = FEMALE;
        }

        public static final class SpeakingVoice
        {
            public static final InputSpeakingSetting FEMALE = InputSpeakingSetting.FEMALE;
            public static final InputSpeakingSetting MALE = InputSpeakingSetting.MALE;
        }
    }

    public static class Settings extends Settings2
    {
    }

    public static class GuidanceSetting extends Settings2
    {
    }

    private static final String TERM_AGREED = "term_agreed";
    private static final String TERM_VERSION = "term_version";
    private static final String INITIAL_SETUP_DONE = "initial_setup_done";
    private static final String SETUP_FLAG = "setup_flag";
    private static final String SYNC_REQUESTED = "sync_requested";
    private static final String GUIDANCE_ENABLED = "guidance_enabled";
    private static final String GUIDANCE_MODE = "guidance_mode";
    private static final String INITIAL_GUIDANCE_MODE = "initial_guidance_mode";
    private static final String SEND_SETTING = "send_setting";
    private static final String SERVICE_ENABLED = "service_enabled";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String ACCESS_TOKEN_EXPIRES = "access_token_expires";
    private static final String PUSH_TOKEN = "push_token";
    private static final String DEVICE_ID = "device_id";
    private static final String PERMISSION_RESULT_PENDING = "permission_result_pending";
    private static final String PERMISSION_REQUEST_ACTIVE = "permission_request_active";
    private static final String RECHECK_REQUESTED = "recheck_requested";
    private static final String FIRST_CONTACT_PERMISSION_REQUEST = "first_contact_permission_request";
    private static final String FIRST_CALL_PERMISSION_REQUEST = "first_call_permission_request";
    private static final String CONTACT_COACH_PENDING = "contact_coach_pending";
    private static final String FONT_SIZE = "font_size";
    private static final String WORD_SHOW_MODE = "word_show_mode";
    private static final String SPEAKING_VOICE = "speaking_voice";
    private static final String CALLER_GUIDANCE_MODE = "caller_guidance_mode";
    private static final String CALLEE_GUIDANCE_MODE = "callee_guidance_mode";
    private static final String LAST_MESSAGE_ID = "last_message_id";
    private static final String NONCE = "nonce";
    private static final String ACCOUNT_STATUS = "account_status";
    private static final String ACCOUNT_TYPE = "account_type";
    private static final String PHONE_NUMBER_LIST_ID = "phone_number_list_id";
    private static final String CALLED_NUMBER = "called_number";
    private static final String CALL_TIME = "call_time";
    private static final String RULES = "rules";

    private static SharedPreferences prefs(Context context)
    {
        return context.getSharedPreferences(HiddenCallConstants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void putBoolean(Context context, String key, boolean value)
    {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    private static void putString(Context context, String key, String value)
    {
        prefs(context).edit().putString(key, value).apply();
    }

    private static <T extends Enum<T>> T getEnum(Context context, String key, T defaultValue)
    {
        String name = prefs(context).getString(key, defaultValue.name());
        return Enum.valueOf(defaultValue.getDeclaringClass(), name);
    }

    private static void putEnum(Context context, String key, Enum<?> value)
    {
        putString(context, key, value.name());
    }

    // ---- launch routing ----

    public static boolean isTermAgreed(Context context)
    {
        return prefs(context).getBoolean(TERM_AGREED, false);
    }

    public static boolean isTermsAccepted(Context context)
    {
        return isTermAgreed(context);
    }

    public static void setTermAgreed(Context context, boolean agreed)
    {
        putBoolean(context, TERM_AGREED, agreed);
    }

    // The terms version the user agreed to (-1 before any)
    public static int getTermVersion(Context context)
    {
        return prefs(context).getInt(TERM_VERSION, -1);
    }

    public static void setTermVersion(Context context, int version)
    {
        prefs(context).edit().putInt(TERM_VERSION, version).apply();
    }

    public static boolean isSetupCompleted(Context context)
    {
        return prefs(context).getBoolean(INITIAL_SETUP_DONE, false);
    }

    public static void setInitialSetupDone(Context context, boolean done)
    {
        putBoolean(context, INITIAL_SETUP_DONE, done);
    }

    public static void setSetupFlag(Context context, boolean flag)
    {
        putBoolean(context, SETUP_FLAG, flag);
    }

    // Sync is due until it has been requested once
    public static boolean isSyncEnabled(Context context)
    {
        return !prefs(context).getBoolean(SYNC_REQUESTED, false);
    }

    public static void setSyncRequested(Context context, boolean requested)
    {
        putBoolean(context, SYNC_REQUESTED, requested);
    }

    public static boolean isGuidanceEnabled(Context context)
    {
        return prefs(context).getBoolean(GUIDANCE_ENABLED, true);
    }

    public static void setGuidanceEnabled(Context context, boolean enabled)
    {
        putBoolean(context, GUIDANCE_ENABLED, enabled);
    }

    public static Settings2.GuidanceMode getGuidanceMode(Context context)
    {
        return getEnum(context, GUIDANCE_MODE, Settings2.GuidanceMode.ACTIVE);
    }

    public static void setGuidanceMode(Context context, Settings2.GuidanceMode mode)
    {
        putEnum(context, GUIDANCE_MODE, mode);
    }

    public static void setInitialGuidanceMode(Context context, Settings2.GuidanceMode mode)
    {
        putEnum(context, INITIAL_GUIDANCE_MODE, mode);
    }

    public static boolean isGuidanceSelected(Context context)
    {
        return getEnum(context, INITIAL_GUIDANCE_MODE, Settings2.GuidanceMode.ACTIVE) == Settings2.GuidanceMode.ACTIVE;
    }

    public static void setSendSetting(Context context, String setting)
    {
        putString(context, SEND_SETTING, setting);
    }

    // ---- service and tokens ----

    public static boolean isServiceEnabled(Context context)
    {
        return prefs(context).getBoolean(SERVICE_ENABLED, false);
    }

    public static void setServiceEnabled(Context context, boolean enabled)
    {
        putBoolean(context, SERVICE_ENABLED, enabled);
    }

    // ActivationSettingActivity's names for the service flag (it toggles the service on)
    public static boolean isDisabled(Context context)
    {
        return isServiceEnabled(context);
    }

    public static void setDisabled(Context context, boolean enabled)
    {
        setServiceEnabled(context, enabled);
    }

    public static boolean isActivated(Context context)
    {
        return isServiceEnabled(context);
    }

    public static String getAccessToken(Context context)
    {
        return prefs(context).getString(ACCESS_TOKEN, null);
    }

    public static String getUserId(Context context)
    {
        return getAccessToken(context);
    }

    public static void setAccessToken(Context context, String token)
    {
        putString(context, ACCESS_TOKEN, token);
    }

    public static void saveToken(Context context, String token)
    {
        setAccessToken(context, token);
    }

    public static void setScnToken(Context context, String token)
    {
        setAccessToken(context, token);
    }

    public static String getAccessTokenExpires(Context context)
    {
        return prefs(context).getString(ACCESS_TOKEN_EXPIRES, null);
    }

    public static void setAccessTokenExpires(Context context, String expires)
    {
        putString(context, ACCESS_TOKEN_EXPIRES, expires);
    }

    public static void saveTokenLimit(Context context, String expires)
    {
        setAccessTokenExpires(context, expires);
    }

    public static void setAuthToken(Context context, String expires)
    {
        setAccessTokenExpires(context, expires);
    }

    public static void setPushToken(Context context, String token)
    {
        putString(context, PUSH_TOKEN, token);
    }

    public static void savePushToken(Context context, String token)
    {
        setPushToken(context, token);
    }

    public static void saveDeviceId(Context context, String deviceId)
    {
        putString(context, DEVICE_ID, deviceId);
    }

    public static String loadDeviceId(Context context)
    {
        return prefs(context).getString(DEVICE_ID, null);
    }

    // ---- permission flow ----

    public static boolean isPermissionResultPending(Context context)
    {
        return prefs(context).getBoolean(PERMISSION_RESULT_PENDING, false);
    }

    public static void setPermissionResultPending(Context context, boolean pending)
    {
        putBoolean(context, PERMISSION_RESULT_PENDING, pending);
    }

    public static void setPermissionPending(Context context, boolean pending)
    {
        setPermissionResultPending(context, pending);
    }

    // null clears the flag
    public static void setPermissionGranted(Context context, Boolean pending)
    {
        setPermissionResultPending(context, Boolean.TRUE.equals(pending));
    }

    public static void setPermissionRequestActive(Context context, boolean active)
    {
        putBoolean(context, PERMISSION_REQUEST_ACTIVE, active);
    }

    public static void setPermissionRequested(Context context, boolean active)
    {
        setPermissionRequestActive(context, active);
    }

    public static void setPermissionShown(Context context, boolean active)
    {
        setPermissionRequestActive(context, active);
    }

    public static boolean isRecheckRequested(Context context)
    {
        return prefs(context).getBoolean(RECHECK_REQUESTED, false);
    }

    public static boolean isRestartRequested(Context context)
    {
        return isRecheckRequested(context);
    }

    public static void setRecheckRequested(Context context, boolean requested)
    {
        putBoolean(context, RECHECK_REQUESTED, requested);
    }

    public static void setRestartRequested(Context context, boolean requested)
    {
        setRecheckRequested(context, requested);
    }

    public static boolean isFirstContactPermissionRequest(Context context)
    {
        return prefs(context).getBoolean(FIRST_CONTACT_PERMISSION_REQUEST, true);
    }

    public static void setFirstContactPermissionRequest(Context context, boolean first)
    {
        putBoolean(context, FIRST_CONTACT_PERMISSION_REQUEST, first);
    }

    public static boolean isFirstCallPermissionRequest(Context context)
    {
        return prefs(context).getBoolean(FIRST_CALL_PERMISSION_REQUEST, true);
    }

    public static void setFirstCallPermissionRequest(Context context, boolean first)
    {
        putBoolean(context, FIRST_CALL_PERMISSION_REQUEST, first);
    }

    public static boolean isFirstRequest(Context context)
    {
        return isFirstCallPermissionRequest(context);
    }

    public static void setFirstRequest(Context context, boolean first)
    {
        setFirstCallPermissionRequest(context, first);
    }

    public static boolean isContactCoachPending(Context context)
    {
        return prefs(context).getBoolean(CONTACT_COACH_PENDING, true);
    }

    public static void setContactCoachPending(Context context, boolean pending)
    {
        putBoolean(context, CONTACT_COACH_PENDING, pending);
    }

    // ---- display and speech ----

    public static Settings2.FontSize getFontSize(Context context)
    {
        return getEnum(context, FONT_SIZE, Settings2.FontSize.MEDIUM);
    }

    public static void setFontSize(Context context, Settings2.FontSize fontSize)
    {
        putEnum(context, FONT_SIZE, fontSize);
    }

    public static Settings2.WordShowMode getWordShowMode(Context context)
    {
        return getEnum(context, WORD_SHOW_MODE, Settings2.WordShowMode.NORMAL);
    }

    public static void setWordShowMode(Context context, Settings2.WordShowMode mode)
    {
        putEnum(context, WORD_SHOW_MODE, mode);
    }

    public static Settings2.InputSpeakingSetting getSpeakingVoice(Context context)
    {
        return getEnum(context, SPEAKING_VOICE, Settings2.InputSpeakingSetting.FEMALE);
    }

    public static Settings2.InputSpeakingSetting getInputSpeakingSetting(Context context)
    {
        return getSpeakingVoice(context);
    }

    public static void setSpeakingVoice(Context context, Settings2.InputSpeakingSetting voice)
    {
        putEnum(context, SPEAKING_VOICE, voice);
    }

    public static Settings2.GuidanceMode getCallerGuidanceMode(Context context)
    {
        return getEnum(context, CALLER_GUIDANCE_MODE, Settings2.GuidanceMode.AUTO);
    }

    public static Settings2.GuidanceMode getSendGuidanceMode(Context context)
    {
        return getCallerGuidanceMode(context);
    }

    public static Settings2.GuidanceMode getAppGuidanceMode(Context context)
    {
        return getCallerGuidanceMode(context);
    }

    public static void setCallerGuidanceMode(Context context, Settings2.GuidanceMode mode)
    {
        putEnum(context, CALLER_GUIDANCE_MODE, mode);
    }

    public static Settings2.GuidanceMode getCalleeGuidanceMode(Context context)
    {
        return getEnum(context, CALLEE_GUIDANCE_MODE, Settings2.GuidanceMode.AUTO);
    }

    public static Settings2.GuidanceMode getReceiveGuidanceMode(Context context)
    {
        return getCalleeGuidanceMode(context);
    }

    public static void setCalleeGuidanceMode(Context context, Settings2.GuidanceMode mode)
    {
        putEnum(context, CALLEE_GUIDANCE_MODE, mode);
    }

    // ---- sync bookkeeping ----

    public static void setLastMessageId(Context context, String messageId)
    {
        putString(context, LAST_MESSAGE_ID, messageId);
    }

    public static void setNonce(Context context, String nonce)
    {
        putString(context, NONCE, nonce);
    }

    // Account.getTerm() is the account's terms: status is their version, type their change-request version
    public static void setAccountStatus(Context context, Integer status)
    {
        prefs(context).edit().putInt(ACCOUNT_STATUS, status).apply();
    }

    public static void setAccountType(Context context, int type)
    {
        prefs(context).edit().putInt(ACCOUNT_TYPE, type).apply();
    }

    public static void setPhoneNumberListId(Context context, String listId)
    {
        putString(context, PHONE_NUMBER_LIST_ID, listId);
    }

    // ---- calls ----

    public static void recordCalledNumber(Context context, String number)
    {
        putString(context, CALLED_NUMBER, number);
    }

    public static void recordCallTime(Context context, Long time)
    {
        prefs(context).edit().putLong(CALL_TIME, time).apply();
    }

    public static String getRawRules(Context context)
    {
        return prefs(context).getString(RULES, null);
    }
}
