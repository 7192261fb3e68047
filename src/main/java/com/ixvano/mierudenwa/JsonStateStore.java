/*
 * Describes an HTTP request whose body is the JSON form of a StatePayload supplied through
 * setSettings; its one header and its URL are both built from StringHelper text. On each call,
 * getBody serializes the payload with Gson, logs it behind a prefix and returns it. A
 * JsonIOException during serialization is logged and yields null.
 */
package com.ixvano.mierudenwa;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.util.HashMap;
import java.util.Map;

/**
 * 設定をJSONにして本文として送るリクエスト。
 */
public class JsonStateStore extends BaseHttpRequest {

    /**
     * Read only when the body is built; if setSettings was never called, Gson writes the JSON
     * literal null.
     */
    private StatePayload settings;

    public JsonStateStore(Context context) {
        super(context);
    }

    @Override
    public Map<String, String> getHeaders() {
        // A fresh map is built on each call and holds a single entry.
        Map<String, String> headers = new HashMap<>();
        int substring = StringHelper.substring();
        String key = StringHelper.substring(substring * 3 % substring == 0 ? ""
                : StringHelper.substring("", 57), 495);
        int substring1 = StringHelper.substring();
        headers.put(key,
                StringHelper.substring(substring1 * 5 % substring1 != 0 ? StringTable.subSequence(47, "")
                : "", 72));
        return headers;
    }

    @Override
    public String getUrl() {
        int substring = StringHelper.substring();
        return StringHelper.substring(substring * 4 % substring == 0 ? ""
                : StringTable.subSequence(50, ""), 119);
    }

    @Override
    public int getTimeoutRetries() {
        return 1;
    }

    @Override
    public String getBody() {
        StringBuilder builder = null;
        int step;
        String marker;
        String deviceString;
        try {
            Gson gson = new Gson();
            // Integer.parseInt("0") is 0, so the payload is serialized here and step becomes
            // non-zero, which makes the next block create the builder.
            if (Integer.parseInt("0") != 0) {
                step = 10;
                marker = "";
                deviceString = null;
            } else {
                deviceString = gson.toJson(settings);
                marker = "";
                step = 12;
            }
        } catch (JsonIOException e) {
            int substring = StringHelper.substring();
            Logger.logInfoWithError(StringHelper.substring(substring * 4 % substring == 0 ? ""
                    : StringHelper.substring("", 47), 287), e);
            // A serialization failure is logged and returns null instead of a body.
            return null;
        }
        try {
            if (step != 0) {
                builder = new StringBuilder();
                marker = "";
            } else {
                deviceString = null;
            }
            int parseInt = Integer.parseInt("0");
            int factor = 1;
            int multiplier;
            int divisor;
            if (parseInt != 0) {
                multiplier = 1;
                divisor = 1;
            } else {
                factor = StringHelper.substring();
                multiplier = 2;
                divisor = factor;
            }
            String prefix = factor * multiplier % divisor == 0 ? "" : StringHelper.substring("", 28);
            if (Integer.parseInt("0") == 0) {
                builder.append(StringHelper.substring(prefix, 17));
            }
            // The logged text is the prefix followed by the whole JSON body, and the same JSON,
            // without the prefix, is returned.
            Logger.logError(builder.append(deviceString).toString());
            return deviceString;
        } catch (JsonIOException e) {
            int substring = StringHelper.substring();
            Logger.logInfoWithError(StringHelper.substring(substring * 4 % substring == 0 ? ""
                    : StringHelper.substring("", 47), 287), e);
        }
        return deviceString;
    }

    public void setSettings(StatePayload settings) {
        this.settings = settings;
    }
}
