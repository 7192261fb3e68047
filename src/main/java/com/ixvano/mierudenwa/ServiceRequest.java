/*
 * Request body made of string fields that Gson maps to and from the JSON keys named in the
 * SerializedName annotations. Each field has a getter that returns it and a setter that stores the
 * given reference as it is, null included. toString builds one line from a header, then each
 * field's label and value in a fixed order: version, serviceKey, os, messageId, agreementId,
 * phoneNumberListId and lang. A separator comes before every label but the first. Every fixed
 * piece comes from StringTable.subSequence with its own key. Integer.parseInt("0") yields 0
 * throughout, so each such test takes its else branch.
 */
package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

public class ServiceRequest {

    /**
     * Gson uses the annotation value, not the field name, so renaming a field keeps the JSON key
     * only while the annotation stays the same.
     */
    @SerializedName("agreementId")
    private String agreementId;

    @SerializedName("lang")
    private String lang;

    @SerializedName("messageId")
    private String messageId;

    @SerializedName("os")
    private String os;

    @SerializedName("phoneNumberListId")
    private String phoneNumberListId;

    @SerializedName("serviceKey")
    private String serviceKey;

    @SerializedName("version")
    private String version;

    public static final String EMPTY = "";

    /**
     * Getters return the stored reference, which is null until a setter or Gson assigns it.
     */
    public String getAgreementId() {
        return agreementId;
    }

    /**
     * Stores the reference without checks; a null value later prints as the text null in toString.
     */
    public void setAgreementId(String agreementId) {
        try {
            this.agreementId = agreementId;
        } catch (FieldException e) {
        }
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        try {
            this.lang = lang;
        } catch (FieldException e) {
        }
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        try {
            this.messageId = messageId;
        } catch (FieldException e) {
        }
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        try {
            this.os = os;
        } catch (FieldException e) {
        }
    }

    public String getPhoneNumberListId() {
        return phoneNumberListId;
    }

    public void setPhoneNumberListId(String phoneNumberListId) {
        try {
            this.phoneNumberListId = phoneNumberListId;
        } catch (FieldException e) {
        }
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String serviceKey) {
        try {
            this.serviceKey = serviceKey;
        } catch (FieldException e) {
        }
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        try {
            this.version = version;
        } catch (FieldException e) {
        }
    }

    // Each field is preceded by a separator and a label decoded from the string table.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The header's second argument is empty when headerSeed times 3 leaves no remainder, e.g.
        // seed 9 gives 27 % 9 = 0; a zero seed would throw ArithmeticException.
        int headerSeed = StringTable.subSequence();
        builder.append(StringTable.subSequence(-46,
                headerSeed * 3 % headerSeed == 0 ? ""
                : StringHelper.substring("", 62)));
        int versionNameFlag = Integer.parseInt("0");
        // Several locals set here are read much later: phoneSepFactor 4, langSepFactor 2,
        // langNameFactor 3, agreementNameStep 9, agreementState 7 and langNameStep 13. Moving or
        // dropping these declarations changes later keys or remainder tests.
        int phoneSepFactor = 4;
        int versionNameStep;
        int versionNameKey;
        if (versionNameFlag != 0) {
            versionNameStep = 4;
            versionNameKey = 1;
        } else {
            // The version label key is -34, and step 15 is nonzero, so a fresh seed is drawn
            // below.
            versionNameKey = -34;
            versionNameStep = 15;
        }
        int langNameFactor = 3;
        int versionNameSeed;
        int versionNameDivisor;
        int versionNameFactor;
        if (versionNameStep != 0) {
            versionNameSeed = StringTable.subSequence();
            versionNameDivisor = versionNameSeed;
            versionNameFactor = 3;
        } else {
            versionNameSeed = 1;
            versionNameFactor = 1;
            versionNameDivisor = 1;
        }
        // The divisor equals the seed, so with factor 3, seed 4 gives 12 % 4 = 0 and the label
        // gets an empty second argument.
        int versionNameRemainder = versionNameSeed * versionNameFactor % versionNameDivisor;
        int agreementState = 7;
        builder.append(StringTable.subSequence(versionNameKey,
                versionNameRemainder != 0 ? StringTable.subSequence(7, "") : ""));
        int versionFlag = Integer.parseInt("0");
        int langNameStep = 13;
        String phoneText = "";
        String versionText;
        int versionState;
        if (versionFlag != 0) {
            versionText = "";
            versionState = 13;
        } else {
            // StringBuilder.append of a null String writes the four characters null, so an unset
            // field shows as null instead of failing.
            builder.append(version);
            versionState = 12;
            versionText = "";
        }
        int serviceKeySepKey;
        // versionState is 12 here, which selects separator key 5.
        if (versionState != 0) {
            versionText = "";
            serviceKeySepKey = 5;
        } else {
            serviceKeySepKey = 1;
        }
        int serviceKeySepFlag = Integer.parseInt("0");
        int langSepFactor = 2;
        int serviceKeySepSeed;
        int serviceKeySepFactor;
        int serviceKeySepDivisor;
        if (serviceKeySepFlag != 0) {
            serviceKeySepSeed = 1;
            serviceKeySepFactor = 1;
            serviceKeySepDivisor = 1;
        } else {
            // Separator before the service key label: with factor 2, seed 6 gives 12 % 6 = 0, so
            // the nested table string is skipped.
            serviceKeySepSeed = StringTable.subSequence();
            serviceKeySepDivisor = serviceKeySepSeed;
            serviceKeySepFactor = 2;
        }
        builder.append(StringTable.subSequence(serviceKeySepKey,
                serviceKeySepSeed * serviceKeySepFactor % serviceKeySepDivisor != 0
                ? StringTable.subSequence(42,
                "")
                : ""));
        int serviceKeyNameFlag = Integer.parseInt("0");
        int agreementNameStep = 9;
        int serviceKeyNameKey;
        int serviceKeyNameStep;
        if (serviceKeyNameFlag != 0) {
            serviceKeyNameKey = 1;
            serviceKeyNameStep = 7;
        } else {
            serviceKeyNameStep = 9;
            // The service key label uses key 5, the same key as its separator, and its remainder
            // test uses factor 5.
            serviceKeyNameKey = 5;
        }
        int serviceKeyNameSeed;
        int serviceKeyNameDivisor;
        int serviceKeyNameFactor;
        if (serviceKeyNameStep != 0) {
            serviceKeyNameSeed = StringTable.subSequence();
            serviceKeyNameDivisor = serviceKeyNameSeed;
            serviceKeyNameFactor = 5;
        } else {
            serviceKeyNameSeed = 1;
            serviceKeyNameFactor = 1;
            serviceKeyNameDivisor = 1;
        }
        builder.append(StringTable.subSequence(serviceKeyNameKey,
                serviceKeyNameSeed * serviceKeyNameFactor % serviceKeyNameDivisor == 0 ? ""
                : StringTable.subSequence(19, "")));
        String serviceKeyText;
        int serviceKeyState;
        if (Integer.parseInt("0") != 0) {
            serviceKeyText = "";
            serviceKeyState = 4;
        } else {
            // The service key value goes between its label and the os separator.
            builder.append(serviceKey);
            serviceKeyText = "";
            serviceKeyState = 15;
        }
        int osSepKey;
        if (serviceKeyState != 0) {
            // serviceKeyState is 15, so the os separator key is -69.
            osSepKey = -69;
            serviceKeyText = "";
        } else {
            osSepKey = 1;
        }
        int osSepSeed;
        int osSepFactor;
        int osSepDivisor;
        if (Integer.parseInt("0") != 0) {
            osSepSeed = 1;
            osSepFactor = 1;
            osSepDivisor = 1;
        } else {
            osSepSeed = StringTable.subSequence();
            osSepDivisor = osSepSeed;
            osSepFactor = 2;
        }
        builder.append(StringTable.subSequence(osSepKey,
                osSepSeed * osSepFactor % osSepDivisor != 0 ? StringTable.subSequence(17, "") : ""));
        int osNameKey;
        int osNameStep;
        if (Integer.parseInt("0") != 0) {
            osNameKey = 1;
            osNameStep = 5;
        } else {
            // The os label key is 114, with factor 2 in its remainder test.
            osNameKey = 114;
            osNameStep = 11;
        }
        int osNameSeed;
        int osNameDivisor;
        int osNameFactor;
        if (osNameStep != 0) {
            osNameSeed = StringTable.subSequence();
            osNameDivisor = osNameSeed;
            osNameFactor = 2;
        } else {
            osNameSeed = 1;
            osNameFactor = 1;
            osNameDivisor = 1;
        }
        builder.append(StringTable.subSequence(osNameKey,
                osNameSeed * osNameFactor % osNameDivisor == 0 ? ""
                : StringTable.subSequence(89,
                "")));
        int osState;
        String osText;
        if (Integer.parseInt("0") != 0) {
            osState = 10;
            osText = "";
        } else {
            // The os value, or null, follows its label.
            builder.append(os);
            osState = 6;
            osText = "";
        }
        int messageIdSepKey;
        if (osState != 0) {
            // osState is 6, so the messageId separator key is 99; its remainder test uses factor
            // 4.
            messageIdSepKey = 99;
            osText = "";
        } else {
            messageIdSepKey = 1;
        }
        int messageIdSepSeed;
        int messageIdSepFactor;
        int messageIdSepDivisor;
        if (Integer.parseInt("0") != 0) {
            messageIdSepSeed = 1;
            messageIdSepFactor = 1;
            messageIdSepDivisor = 1;
        } else {
            messageIdSepSeed = StringTable.subSequence();
            messageIdSepDivisor = messageIdSepSeed;
            messageIdSepFactor = 4;
        }
        builder.append(StringTable.subSequence(messageIdSepKey,
                messageIdSepSeed * messageIdSepFactor % messageIdSepDivisor == 0 ? ""
                : StringHelper.substring("", 123)));
        int messageIdNameKey;
        int messageIdNameStep;
        if (Integer.parseInt("0") != 0) {
            messageIdNameKey = 1;
            messageIdNameStep = 14;
        } else {
            // The messageId label key is 132, with factor 3.
            messageIdNameKey = 132;
            messageIdNameStep = 9;
        }
        int messageIdNameSeed;
        int messageIdNameDivisor;
        int messageIdNameFactor;
        if (messageIdNameStep != 0) {
            messageIdNameSeed = StringTable.subSequence();
            messageIdNameDivisor = messageIdNameSeed;
            messageIdNameFactor = 3;
        } else {
            messageIdNameSeed = 1;
            messageIdNameFactor = 1;
            messageIdNameDivisor = 1;
        }
        builder.append(StringTable.subSequence(messageIdNameKey,
                messageIdNameSeed * messageIdNameFactor % messageIdNameDivisor != 0
                ? StringTable.subSequence(107, "") : ""));
        String messageIdText;
        int messageIdState;
        if (Integer.parseInt("0") != 0) {
            messageIdText = "";
            messageIdState = 12;
        } else {
            builder.append(messageId);
            messageIdText = "";
            messageIdState = 14;
        }
        int agreementSepKey;
        if (messageIdState != 0) {
            // messageIdState is 14, so the agreementId separator key is 51.
            agreementSepKey = 51;
            messageIdText = "";
        } else {
            agreementSepKey = 1;
        }
        int agreementSepSeed;
        int agreementSepFactor;
        int agreementSepDivisor;
        if (Integer.parseInt("0") != 0) {
            agreementSepSeed = 1;
            agreementSepFactor = 1;
            agreementSepDivisor = 1;
        } else {
            agreementSepSeed = StringTable.subSequence();
            agreementSepDivisor = agreementSepSeed;
            agreementSepFactor = 3;
        }
        builder.append(StringTable.subSequence(agreementSepKey,
                agreementSepSeed * agreementSepFactor % agreementSepDivisor == 0 ? ""
                : StringHelper.substring("", 61)));
        int agreementNameKey;
        if (Integer.parseInt("0") != 0) {
            agreementNameKey = 1;
            agreementNameStep = 11;
        } else {
            // agreementNameStep keeps the 9 set near the top of the method, so the seed path below
            // is taken with factor 5.
            agreementNameKey = 151;
        }
        int agreementNameSeed;
        int agreementNameDivisor;
        int agreementNameFactor;
        if (agreementNameStep != 0) {
            agreementNameSeed = StringTable.subSequence();
            agreementNameDivisor = agreementNameSeed;
            agreementNameFactor = 5;
        } else {
            agreementNameSeed = 1;
            agreementNameFactor = 1;
            agreementNameDivisor = 1;
        }
        builder.append(StringTable.subSequence(agreementNameKey,
                agreementNameSeed * agreementNameFactor % agreementNameDivisor == 0 ? ""
                : StringHelper.substring("", 83)));
        String agreementText;
        if (Integer.parseInt("0") != 0) {
            agreementText = "";
        } else {
            builder.append(agreementId);
            // agreementState changes from its early 7 to 4; because it is nonzero, it selects
            // separator key -20.
            agreementState = 4;
            agreementText = "";
        }
        int phoneSepKey;
        if (agreementState != 0) {
            phoneSepKey = -20;
            agreementText = "";
        } else {
            phoneSepKey = 1;
        }
        int phoneSepSeed;
        int phoneSepDivisor;
        if (Integer.parseInt("0") != 0) {
            phoneSepSeed = 1;
            phoneSepFactor = 1;
            phoneSepDivisor = 1;
        } else {
            // phoneSepFactor keeps the 4 set at the top of the method, so this test is seed times
            // 4 modulo seed.
            phoneSepSeed = StringTable.subSequence();
            phoneSepDivisor = phoneSepSeed;
        }
        builder.append(StringTable.subSequence(phoneSepKey,
                phoneSepSeed * phoneSepFactor % phoneSepDivisor != 0
                ? StringHelper.substring("", 90) : ""));
        // The phoneNumberListId label key is 5, with factor 3 in its remainder test.
        int phoneNameKey = Integer.parseInt("0") != 0 ? 1 : 5;
        int phoneNameSeed = StringTable.subSequence();
        builder.append(StringTable.subSequence(phoneNameKey,
                phoneNameSeed * 3 % phoneNameSeed != 0 ? StringHelper.substring("", 66)
                : ""));
        int phoneState;
        if (Integer.parseInt("0") != 0) {
            phoneText = "";
            phoneState = 11;
        } else {
            builder.append(phoneNumberListId);
            // phoneState 8 is nonzero, so the lang separator key is 81.
            phoneState = 8;
        }
        int langSepKey;
        if (phoneState != 0) {
            langSepKey = 81;
            phoneText = "";
        } else {
            langSepKey = 1;
        }
        int langSepSeed;
        int langSepDivisor;
        if (Integer.parseInt("0") != 0) {
            langSepSeed = 1;
            langSepDivisor = 1;
            langSepFactor = 1;
        } else {
            // langSepFactor keeps the 2 set earlier in the method.
            langSepSeed = StringTable.subSequence();
            langSepDivisor = langSepSeed;
        }
        builder.append(StringTable.subSequence(langSepKey,
                langSepSeed * langSepFactor % langSepDivisor != 0
                ? StringTable.subSequence(104, "") : ""));
        int langNameKey;
        if (Integer.parseInt("0") != 0) {
            langNameKey = 1;
        } else {
            langNameKey = 34;
            // langNameStep becomes 5 instead of 13; it is nonzero either way, so a seed is drawn
            // and langNameFactor 3 applies.
            langNameStep = 5;
        }
        int langNameSeed;
        int langNameDivisor;
        if (langNameStep != 0) {
            langNameSeed = StringTable.subSequence();
            langNameDivisor = langNameSeed;
        } else {
            langNameSeed = 1;
            langNameDivisor = 1;
            langNameFactor = 1;
        }
        builder.append(StringTable.subSequence(langNameKey,
                langNameSeed * langNameFactor % langNameDivisor == 0 ? ""
                : StringTable.subSequence(1, "")));
        if (Integer.parseInt("0") == 0) {
            // The lang value ends the string, and no separator follows it.
            builder.append(lang);
        }
        return builder.append("").toString();
    }
}
