/*
 * Holds a result string and a list of error strings, which Gson maps from the JSON keys named in
 * the SerializedName annotations. Plain getters and setters give access to both fields. toString
 * builds a text form by appending label text taken from StringTable before the result, and more
 * label text before the error list, in that order.
 */
package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuthorizeResponse {

    /**
     * Gson fills this from the JSON array under authorize_error and leaves it null when that key
     * is absent. The getter returns this list itself.
     */
    @SerializedName("authorize_error")
    private ArrayList<String> authorizeErrors;

    @SerializedName("result")
    private String result;

    public ArrayList<String> getAuthorizeErrors() {
        return this.authorizeErrors;
    }

    public void setAuthorizeErrors(ArrayList<String> authorizeErrors) {
        try {
            this.authorizeErrors = authorizeErrors;
        } catch (SetterException2 unused) {
        }
    }

    @Override
    public String toString() {
        // Label fragments come from StringTable.subSequence. The result is appended before the
        // error list, a null field prints as the text null, and the list prints in ArrayList's
        // bracketed form.
        StringBuilder sb = new StringBuilder();
        int key = StringTable.subSequence();
        sb.append(StringTable.subSequence(-27, key * 4 % key != 0 ? StringTable.subSequence(87, "") : ""));
        int offset = Integer.parseInt("0") != 0 ? 1 : 47;
        key = StringTable.subSequence();
        sb.append(StringTable.subSequence(offset, key * 2 % key == 0 ? "" : StringTable.subSequence(125, "")));
        if (Integer.parseInt("0") == 0) {
            sb.append(this.result);
        }
        key = Integer.parseInt("0") != 0 ? 1 : StringTable.subSequence();
        sb.append(StringTable.subSequence(-57, key * 2 % key != 0 ? StringTable.subSequence(27, "") : ""));
        offset = Integer.parseInt("0") != 0 ? 1 : 6;
        key = StringTable.subSequence();
        sb.append(StringTable.subSequence(offset, key * 4 % key != 0 ? StringTable.subSequence(6, "") : ""));
        if (Integer.parseInt("0") == 0) {
            sb.append(this.authorizeErrors);
        }
        sb.append("");
        return sb.toString();
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        try {
            this.result = result;
        } catch (SetterException2 unused) {
        }
    }
}
