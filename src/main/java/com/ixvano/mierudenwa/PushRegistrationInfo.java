/*
 * Holds four strings for a push registration: a push token, an SCN token, a UE type and a package
 * name. Gson maps them to and from the JSON keys in the SerializedName annotations. Each setter
 * stores its value as given and each getter returns it unchanged. toString writes the fields in a
 * fixed order that differs from declaration order: SCN token, UE type, push token, then package
 * name. Each field is preceded by label text fetched from StringTable or StringHelper.
 */
package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

public class PushRegistrationInfo {

    /**
     * Serialized under push_token_ID while the Java field and accessors say pushToken. Changing
     * the annotation changes the JSON key, but renaming the field does not.
     */
    @SerializedName("push_token_ID")
    private String pushToken;

    /**
     * Gson matches SerializedName keys case-sensitively, so JSON must use SCN_token with exactly
     * this capitalisation.
     */
    @SerializedName("SCN_token")
    private String scnToken;

    /**
     * Stored and returned as a raw string. No check limits which UE type values are accepted.
     */
    @SerializedName("UE_type")
    private String ueType;

    @SerializedName("package_name")
    private String packageName;

    public void setUeType(String str) {
        try {
            this.ueType = str;
        } catch (SetterException e) {
        }
    }

    public String getUeType() {
        return this.ueType;
    }

    public String getScnToken() {
        return this.scnToken;
    }

    public void setScnToken(String str) {
        try {
            this.scnToken = str;
        } catch (SetterException e) {
        }
    }

    public void setPushToken(String str) {
        try {
            this.pushToken = str;
        } catch (SetterException e) {
        }
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public void setPackageName(String str) {
        try {
            this.packageName = str;
        } catch (SetterException e) {
        }
    }

    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public String toString() {
        // Before each field, two label fragments are appended and then the field itself. A null
        // field prints as the text null, so the output always has four value slots.
        StringBuilder sb = new StringBuilder();
        int key = StringTable.subSequence();
        sb.append(StringTable.subSequence(76, key * 4 % key == 0 ? "" : StringHelper.substring("", 86)));
        int offset = Integer.parseInt("0") != 0 ? 1 : 104;
        key = StringTable.subSequence();
        sb.append(StringTable.subSequence(offset, key * 5 % key != 0 ? StringTable.subSequence(94, "") : ""));
        if (Integer.parseInt("0") == 0) {
            sb.append(this.scnToken);
        }
        key = Integer.parseInt("0") != 0 ? 1 : StringTable.subSequence();
        sb.append(StringTable.subSequence(24, key * 2 % key == 0 ? "" : StringTable.subSequence(52, "")));
        offset = Integer.parseInt("0") != 0 ? 1 : 189;
        key = StringTable.subSequence();
        sb.append(StringTable.subSequence(offset, key * 3 % key != 0 ? StringTable.subSequence(103, "") : ""));
        if (Integer.parseInt("0") == 0) {
            sb.append(this.ueType);
        }
        key = Integer.parseInt("0") != 0 ? 1 : StringTable.subSequence();
        sb.append(StringTable.subSequence(11, key * 3 % key != 0 ? StringTable.subSequence(78, "") : ""));
        offset = Integer.parseInt("0") != 0 ? 1 : 3;
        key = StringTable.subSequence();
        sb.append(StringTable.subSequence(offset, key * 5 % key == 0 ? "" : StringTable.subSequence(42, "")));
        if (Integer.parseInt("0") == 0) {
            sb.append(this.pushToken);
        }
        key = Integer.parseInt("0") != 0 ? 1 : StringTable.subSequence();
        sb.append(StringTable.subSequence(247, key * 3 % key == 0 ? "" : StringTable.subSequence(74, "")));
        offset = Integer.parseInt("0") != 0 ? 1 : -24;
        key = StringTable.subSequence();
        sb.append(StringTable.subSequence(offset, key * 2 % key != 0 ? StringTable.subSequence(90, "") : ""));
        if (Integer.parseInt("0") == 0) {
            sb.append(this.packageName);
        }
        sb.append("");
        return sb.toString();
    }
}
