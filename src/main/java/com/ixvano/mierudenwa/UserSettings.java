/*
 * Holds four settings, a token, an integer setting state, a language type and a guidance state, as
 * a Gson-mappable object whose JSON keys come from the SerializedName annotations. Each field has
 * a plain getter and a setter that assigns it inside a catch for StateException2. toString writes
 * all four values, each preceded by label text from StringHelper or StringTable lookups, in the
 * order token, setting state, guidance state, language type.
 */
package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

public class UserSettings {
    /**
     * Gson matches this field only under the exact key SCN_token, because key matching is
     * case-sensitive.
     */
    @SerializedName("SCN_token")
    private String scnToken;
    /**
     * This is a primitive int, so JSON without this key leaves it at 0.
     */
    @SerializedName("setting_state")
    private int settingState;
    @SerializedName("language_type")
    private String languageType;
    @SerializedName("guidance_state")
    private String guidanceState;

    /**
     * The value is stored exactly as given, including null, with no validation.
     */
    public void setGuidanceState(String guidanceState) {
        try {
            this.guidanceState = guidanceState;
        } catch (StateException2 ignored) {
        }

    }

    public String getScnToken() {
        return this.scnToken;
    }

    public int getSettingState() {
        return this.settingState;
    }

    public void setSettingState(int settingState) {
        try {
            this.settingState = settingState;
        } catch (StateException2 ignored) {
        }

    }

    public String getLanguageType() {
        return this.languageType;
    }

    public void setLanguageType(String languageType) {
        try {
            this.languageType = languageType;
        } catch (StateException2 ignored) {
        }

    }

    public void setScnToken(String scnToken) {
        try {
            this.scnToken = scnToken;
        } catch (StateException2 ignored) {
        }

    }

    public String getGuidanceState() {
        return this.guidanceState;
    }

    @Override
    public String toString() {
        // Each label follows one pattern. A key from StringHelper.substring() picks, through key *
        // factor % key, either an empty base string or a lookup, and that base is passed with a
        // fixed index to StringHelper.substring to get the appended text. A key of 0 would make
        // the modulo throw ArithmeticException.
        StringBuilder builder = new StringBuilder();
        int headerKey = StringHelper.substring();
        builder.append(StringHelper.substring(headerKey * 2 % headerKey != 0
                ? StringTable.subSequence(121, "")
                : "", -84));
        // tokenCheck is 0, so tokenKey comes from StringHelper and tokenFactor is 4 when the token
        // label is chosen.
        int tokenCheck = Integer.parseInt("0");
        int settingStep = 4;
        int languageKey = 1;
        int tokenKey;
        int tokenFactor;
        int tokenDivisor;
        if (tokenCheck != 0) {
            tokenKey = 1;
            tokenFactor = 1;
            tokenDivisor = 1;
        } else {
            tokenKey = StringHelper.substring();
            tokenDivisor = tokenKey;
            tokenFactor = 4;
        }
        String tokenLabel = tokenKey * tokenFactor % tokenDivisor == 0 ? "" : StringTable.subSequence(36, "");
        int tokenLabelCheck = Integer.parseInt("0");
        String guidanceFlag = "";
        int tokenStep;
        String tokenFlag;
        if (tokenLabelCheck != 0) {
            tokenStep = 12;
            tokenFlag = "";
        } else {
            // tokenStep is set to 7 here, which makes the guard on appending scnToken true.
            builder.append(StringHelper.substring(tokenLabel, 165));
            tokenStep = 7;
            tokenFlag = "";
        }
        if (tokenStep != 0) {
            // scnToken is appended as is, so a null token shows up as the text null.
            builder.append(scnToken);
            tokenFlag = "";
        }
        int separatorKey;
        int separatorFactor;
        int separatorDivisor;
        if (Integer.parseInt("0") != 0) {
            separatorKey = 1;
            separatorFactor = 1;
            separatorDivisor = 1;
        } else {
            separatorKey = StringHelper.substring();
            separatorFactor = 2;
            separatorDivisor = separatorKey;
        }
        String separator;
        if (separatorKey * separatorFactor % separatorDivisor != 0) {
            separator = StringHelper.substring("", 64);
        } else {
            separator = "";
        }
        int separatorCheck = Integer.parseInt("0");
        int languageStep = 9;
        int guidanceStep = 15;
        int separatorStep;
        if (separatorCheck != 0) {
            separatorStep = 15;
        } else {
            // Index 903 yields the separator text that sits between the token part and the setting
            // state part.
            separator = StringHelper.substring(separator, 903);
            separatorStep = 9;
        }
        int settingKey;
        if (separatorStep != 0) {
            builder.append(separator);
            settingKey = StringHelper.substring();
        } else {
            settingKey = 1;
        }
        String settingLabel = settingKey * 5 % settingKey == 0 ? ""
                : StringHelper.substring("",
                98);
        String settingFlag;
        if (Integer.parseInt("0") != 0) {
            settingStep = 8;
            settingFlag = "";
        } else {
            // settingStep keeps its initial 4 on this path, so settingState is appended next.
            builder.append(StringHelper.substring(settingLabel, 5));
            settingFlag = "";
        }
        if (settingStep != 0) {
            // The int is appended as its decimal digits, for example 2 adds the text 2.
            builder.append(settingState);
            settingFlag = "";
        }
        int settingSeparatorKey;
        int settingSeparatorFactor;
        int settingSeparatorDivisor;
        if (Integer.parseInt("0") != 0) {
            settingSeparatorKey = 1;
            settingSeparatorFactor = 1;
            settingSeparatorDivisor = 1;
        } else {
            settingSeparatorKey = StringHelper.substring();
            settingSeparatorDivisor = settingSeparatorKey;
            settingSeparatorFactor = 5;
        }
        String settingSeparator = settingSeparatorKey * settingSeparatorFactor % settingSeparatorDivisor != 0
                ? StringHelper.substring("", 94) : "";
        if (Integer.parseInt("0") == 0) {
            // Index 351 yields the text placed between settingState and the guidance label.
            builder.append(StringHelper.substring(settingSeparator, 351));
        }
        int guidanceKey = StringHelper.substring();
        String guidanceLabel = guidanceKey * 5 % guidanceKey == 0 ? ""
                : StringTable.subSequence(123, "");
        int guidanceCheck = Integer.parseInt("0");
        int closingStep = 6;
        if (guidanceCheck != 0) {
            guidanceFlag = "";
        } else {
            builder.append(StringHelper.substring(guidanceLabel, 405));
            // Setting guidanceStep to 6 keeps the guard on appending guidanceState true.
            guidanceStep = 6;
        }
        if (guidanceStep != 0) {
            builder.append(guidanceState);
            guidanceFlag = "";
        }
        int guidanceSeparatorKey;
        int guidanceSeparatorFactor;
        int guidanceSeparatorDivisor;
        if (Integer.parseInt("0") != 0) {
            guidanceSeparatorKey = 1;
            guidanceSeparatorFactor = 1;
            guidanceSeparatorDivisor = 1;
        } else {
            guidanceSeparatorKey = StringHelper.substring();
            guidanceSeparatorDivisor = guidanceSeparatorKey;
            guidanceSeparatorFactor = 5;
        }
        String guidanceSeparator = guidanceSeparatorKey * guidanceSeparatorFactor % guidanceSeparatorDivisor == 0
                ? "" : StringTable.subSequence(53, "");
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(guidanceSeparator, 315));
            // closingStep becomes 14, so languageKey is fetched fresh from StringHelper instead of
            // keeping its initial 1.
            closingStep = 14;
        }
        int languageFactor;
        int languageDivisor;
        if (closingStep != 0) {
            languageKey = StringHelper.substring();
            languageFactor = 3;
            languageDivisor = languageKey;
        } else {
            languageFactor = 1;
            languageDivisor = 1;
        }
        String languageLabel = languageKey * languageFactor % languageDivisor != 0
                ? StringHelper.substring("", 116) : "";
        if (Integer.parseInt("0") != 0) {
            languageStep = 5;
        } else {
            builder.append(StringHelper.substring(languageLabel, -13));
        }
        // languageStep keeps its initial 9, because the else above does not change it, so
        // languageType is appended last and appears as null when unset.
        if (languageStep != 0) {
            builder.append(this.languageType);
        }
        // Appending an empty string adds nothing, so the builder's text is returned exactly as
        // built.
        return builder.append("").toString();
    }
}
