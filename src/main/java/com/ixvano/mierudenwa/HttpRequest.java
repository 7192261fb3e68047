/*
 * Supplies the header map, URL and JSON body for a BaseHttpRequest that carries a
 * PushRegistrationInfo. setRequest stores the record, and getBody serializes it with Gson, logs
 * the JSON at debug level with a label, and returns it. A JsonIOException is logged at info level
 * instead.
 */
package com.ixvano.mierudenwa;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest extends BaseHttpRequest {

    private PushRegistrationInfo request;

    public HttpRequest(Context context) {
        super(context);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        int key = StringHelper.substring();
        String name = StringHelper.substring(key * 5 % key != 0
                ? StringTable.subSequence(22, "") : "", 4);
        int key2 = StringHelper.substring();
        headers.put(name, StringHelper.substring(key2 * 3 % key2 == 0 ? ""
                : StringTable.subSequence(68, ""), -37));
        return headers;
    }

    @Override
    public String getUrl() {
        int key = StringHelper.substring();
        return StringHelper.substring(key * 2 % key == 0 ? ""
                : StringTable.subSequence(4, ""), 6);
    }

    @Override
    public String getBody() {
        StringBuilder builder = null;
        int step;
        String text;
        String result;
        JsonIOException error;
        try {
            Gson gson = new Gson();
            // parseInt returns zero, so serialization always happens here and step becomes 2,
            // which later selects the branch that creates the builder.
            if (Integer.parseInt("0") != 0) {
                step = 12;
                text = "";
                result = null;
            } else {
                result = gson.toJson(request);
                text = "";
                step = 2;
            }
        } catch(JsonIOException e) {
            error = e;
            result = null;
            int key = StringHelper.substring();
            Logger.info(StringHelper.substring(key * 3 % key == 0 ? ""
                    : StringHelper.substring("", 111), 265), error);
            return result;
        }
        try {
            if (step != 0) {
                builder = new StringBuilder();
                text = "";
            } else {
                result = null;
            }
            int flag = Integer.parseInt("0");
            int key = 1;
            int factor;
            int divisor;
            if (flag != 0) {
                factor = 1;
                divisor = 1;
            } else {
                key = StringHelper.substring();
                factor = 5;
                divisor = key;
            }
            String prefix = key * factor % divisor != 0 ? StringHelper.substring("", 104) : "";
            if (Integer.parseInt("0") == 0) {
                builder.append(StringHelper.substring(prefix, 4));
            }
            Logger.debug(builder.append(result).toString());
            return result;
        } catch(JsonIOException e) {
            error = e;
        }
        int key = StringHelper.substring();
        Logger.info(StringHelper.substring(key * 3 % key == 0 ? ""
                : StringHelper.substring("", 111), 265), error);
        return result;
    }

    /**
     * getBody serializes whatever was stored here last, so this must be called before the body is
     * requested. AuthRequest does so before execute.
     */
    public void setRequest(PushRegistrationInfo request) {
        try {
            this.request = request;
        } catch(FieldAssignException e) {
        }
    }
}
