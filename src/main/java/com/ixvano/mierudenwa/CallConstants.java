/*
 * Groups the string and int constants used by the call-handling code into nested classes by topic:
 * event and action names, error codes, connection and enable states, notification types,
 * termination reasons, gender values and short numeric codes. Every member is static final and
 * initialised with a literal, so each is a compile-time constant usable in switch cases. Codes
 * that look numeric are Strings, so they must be compared with equals against string input, not
 * against ints.
 */
package com.ixvano.mierudenwa;

public class CallConstants {
    // 各種定数。ここで保持

    public class EventNames {
        /**
         * Several names ending in _result match a request name below plus that suffix, e.g.
         * authAction "authentication" and authResult "authentication_result".
         */
        public static final String ping = "ping";
        public static final String authResult = "authentication_result";
        public static final String getResult = "get_result";
        public static final String stateQueryResult = "state_query_result";
        public static final String appStartupResult = "apl_startup_result";
        public static final String ttsResult = "tts_result";
        public static final String permissionResult = "permission_result";
        public static final String dtmfResult = "dtmf_result";
        public static final String appDisconnectResult = "apl_disconnect_result";
        public static final String blankA = "";

        public static final String permissionAppUseStartResult = "permission_apl_use_start_result";
        public static final String appUseStartResult = "apl_use_start_result";

        public static final String callStartSignal = "sn_call_start";
        public static final String ttsCompleteSignal = "sn_tts_complete";
        public static final String disconnectSignal = "sn_disconnect";
        public static final String holdSignal = "sn_hold";
        public static final String retrieveSignal = "sn_retrieve";
        public static final String guidanceStartSignal = "sn_guidance_start";
        public static final String blankB = "";
        public static final String stateQuery = "state_query";
        public static final String getAction = "get";

        public static final String authAction = "authentication";
        public static final String appStartup = "apl_startup";
        public static final String permissionRequest = "permission";
        public static final String permissionAppUseStart = "permission_apl_use_start";
        public static final String appUseStart = "apl_use_start";
        public static final String appDisconnect = "apl_disconnect";
        public static final String srrnUpdated = "srrn_result_updated";
        public static final String srrnFinalized = "srrn_result_finalized";
        public static final String blankC = "";


    }
    /**
     * Held as strings, so "4003" matches only the same text; neither an int 4003 nor "04003" does.
     */
    public class ErrorCodes {
        public static final String code2003 = "2003";
        public static final String code4003 = "4003";
        public static final String code4004 = "4004";
        public static final String zeroCode = "0";
    }
    /**
     * The only int-valued group; its values are 1 and 2.
     */
    public class CountValues {
        public static final int oneValue = 1;
        public static final int twoValue = 2;
    }
    /**
     * holdValue here and HoldConstants.holdKey are the same text, "hold".
     */
    public class ConnectionStates {
        public static final String connectedValue = "connected";
        public static final String holdValue = "hold";
        public static final String previousValue = "previous";
    }
    /**
     * firstCode and secondCode equal NumericCodes.oneCode and twoCode, so equals cannot tell which
     * group a value came from.
     */
    public class NumericChoices {
        public static final String firstCode = "1";
        public static final String secondCode = "2";
        public static final String thirdCode = "3";
    }
    public class NotificationTypes {
        public static final String numberNotification = "number_notification";
        public static final String voicemailValue = "voicemail";
        public static final String annoyingValue = "annoying";
    }
    public class EnableStates {
        public static final String enableValue = "enable";
        public static final String disableValue = "disable";
    }
    public class TerminationReasons {
        public static final String onhookTermination = "onhook_termination";
        public static final String errorTermination = "error_termination";
        public static final String serviceError = "service_error";
    }
    public class NumericCodes {
        public static final String oneCode = "1";
        public static final String twoCode = "2";
    }
    public class GenderValues {
        public static final String maleCode = "male";
        public static final String femaleCode = "female";
    }
    public class BlankHolder {
        public static final String blankX = "";
    }
    public class HoldConstants {
        public static final String holdKey = "hold";
        public static final String fixedPhrase = "fixed_system_phrase";
    }
    public class EmptyValues {
        public static final String placeholderS = "";
        public static final String placeholderC = "";
    }
}
