package com.ixvano.mierudenwa;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP request whose body is the JSON form of a payload
 * Extends BaseHttpRequest to handle JSON serialization and HTTP communication
 */
public class JsonReportSender extends BaseHttpRequest {
    private ReportPayload payload;

    /**
     * Constructor initializing the sender with application context
     * @param context the application context for the HTTP request
     */
    public JsonReportSender(Context context) {
        super(context);
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            Map<String, String> headers = new HashMap<>();
            int totalChars = StringHelper.substring();
            String key1 = StringHelper.substring((totalChars * 2 % totalChars == 0 ? "" : StringHelper.substring("", 82)), 82);
            int totalChars2 = StringHelper.substring();
            String key2 = StringHelper.substring((totalChars2 * 5 % totalChars2 == 0 ? "" : StringHelper.substring("", 44)), 5);
            headers.put(key1, key2);

            return headers;

        } catch (RequestBuildException e) {
            return null;
        }
    }

    @Override
    public int getReadTimeout() {
        return 15000;
    }

    @Override
    public String getUrl() {
        int chars = StringHelper.substring();
        String protocol = StringHelper.substring((chars * 2 % chars == 0 ? "" : StringHelper.substring("", 45)), 44);

        return protocol;
    }

    @Override
    public String getBody() {
        String jsonPayload = null;
        try {
            Gson gsonWriter = new Gson();
            if (Integer.parseInt("0") == 0)
                jsonPayload = gsonWriter.toJson(payload);
            int key = Integer.parseInt("0") != 0 ? 1 : 129;
            int seed = CharSequenceHelper.subSequence();
            Logger.log(CharSequenceHelper.subSequence(key, seed * 5 % seed == 0 ? "" : CharSequenceHelper.subSequence(86, "")) + jsonPayload);

            return jsonPayload;
        } catch (JsonIOException e) {
            int key = 1;
            int seed;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
            } else {
                key = 693;
                seed = CharSequenceHelper.subSequence();
            }
            Logger.logError(CharSequenceHelper.subSequence(key, seed * 4 % seed != 0 ? StringHelper.substring("", 20) : ""), e);
            return jsonPayload;
        }
    }

    /**
     * Sets the payload data to be serialized to JSON for transmission
     * @param payloadData the payload to serialize
     */
    public void setPayload(ReportPayload payloadData) {
        try {
            this.payload = payloadData;
        } catch (RequestBuildException e) {
        }
    }
}
