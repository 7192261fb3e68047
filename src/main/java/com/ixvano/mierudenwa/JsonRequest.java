/*
 * HTTP request whose body is the Gson JSON form of a Payload given through setPayload, sent to a
 * fixed URL with one fixed header. getBody serialises the payload on every call and logs the
 * result. On JsonIOException it logs the error and returns null.
 */
package com.ixvano.mierudenwa;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.util.HashMap;
import java.util.Map;

public class JsonRequest extends BaseHttpRequest {

    /**
     * Must be set through setPayload before getBody is called.
     */
    private Payload payload;

    public JsonRequest(Context context) {
        super(context);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put(StringHelper.substring("", 4), StringHelper.substring("", 37));
        return headers;
    }

    @Override
    public String getUrl() {
        return StringTable.subSequence(39, "");
    }

    @Override
    public String getBody() {
        String json = null;
        try {
            json = new Gson().toJson(payload);
            Logger.debug(StringHelper.substring("", -39) + json);
        } catch (JsonIOException e) {
            Logger.error(StringHelper.substring("", 43), e);
        }
        return json;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

}
