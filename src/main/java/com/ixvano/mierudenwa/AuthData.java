/*
 * Holds an authentication response that Gson maps from JSON: a token, its expiration date, a list
 * of contract errors and a result string, each with a getter and a setter. toString joins label
 * text looked up in StringTable with the four values in this order: result, contract errors,
 * token, expiration date.
 */
package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AuthData {

    /**
     * Gson fills this from the JSON key named in the annotation, and it stays a raw string because
     * nothing here parses it as a date.
     */
    @SerializedName("SCN_token_expiration_date")
    private String tokenExpirationDate;

    @SerializedName("SCN_token")
    private String token;

    /**
     * Stays null when the JSON has no such key, because Gson leaves absent fields unset.
     */
    @SerializedName("contract_error")
    private ArrayList<String> contractErrors;

    @SerializedName("result")
    private String result;


    public String getTokenExpirationDate() {
        return tokenExpirationDate;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns the held list itself rather than a copy, so changes the caller makes show up in this
     * object.
     */
    public ArrayList<String> getContractErrors() {
        return contractErrors;
    }

    public void setTokenExpirationDate(String tokenExpirationDate) {
        try {
            this.tokenExpirationDate = tokenExpirationDate;
        } catch (CryptoRuntimeException ex) { return; }
    }

    public void setContractErrors(ArrayList<String> contractErrors) {
        try {
            this.contractErrors = contractErrors;
        } catch (CryptoRuntimeException ex) { return; }
    }

    public void setResult(String result) {
        try {
            this.result = result;
        } catch (CryptoRuntimeException ex) { return; }
    }

    public String getResult() {
        return result;
    }

    public void setToken(String token) {
        try {
            this.token = token;
        } catch (CryptoRuntimeException ex) { return; }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each label comes from a StringTable lookup by index, and key is fetched again before
        // every lookup.
        int key = StringTable.subSequence();
        sb.append(StringTable.subSequence(129, key * 3 % key != 0 ? StringTable.subSequence(91, "") : ""));
        // Integer.parseInt("0") is 0, so every guarded append runs.
        if (Integer.parseInt("0") == 0) {
            key = StringTable.subSequence();
            sb.append(StringTable.subSequence(65, key * 3 % key != 0 ? StringTable.subSequence(126, "") : ""));
        }
        if (Integer.parseInt("0") == 0) {
            // StringBuilder.append writes "null" for an unset field instead of failing.
            sb.append(result);
        }
        if (Integer.parseInt("0") == 0) {
            key = StringTable.subSequence();
            sb.append(StringTable.subSequence(405, key * 2 % key != 0 ? StringHelper.substring("", 97) : ""));
        }
        if (Integer.parseInt("0") == 0) {
            key = StringTable.subSequence();
            sb.append(StringTable.subSequence(105, key * 2 % key == 0 ? "" : StringTable.subSequence(64, "")));
        }
        if (Integer.parseInt("0") == 0) {
            // The list is written through its own toString, so two errors appear as "[a, b]".
            sb.append(contractErrors);
        }
        if (Integer.parseInt("0") == 0) {
            key = StringTable.subSequence();
            sb.append(StringTable.subSequence(1479, key * 4 % key == 0 ? "" : StringHelper.substring("", 68)));
        }
        if (Integer.parseInt("0") == 0) {
            key = StringTable.subSequence();
            sb.append(StringTable.subSequence(16, key * 2 % key == 0 ? "" : StringHelper.substring("", 81)));
        }
        if (Integer.parseInt("0") == 0) {
            sb.append(token);
        }
        if (Integer.parseInt("0") == 0) {
            key = StringTable.subSequence();
            sb.append(StringTable.subSequence(89, key * 3 % key != 0 ? StringHelper.substring("", 52) : ""));
        }
        if (Integer.parseInt("0") == 0) {
            key = StringTable.subSequence();
            sb.append(StringTable.subSequence(1891, key * 5 % key != 0 ? StringHelper.substring("", 45) : ""));
        }
        if (Integer.parseInt("0") == 0) {
            sb.append(tokenExpirationDate);
        }
        return sb.append("").toString();
    }
}
