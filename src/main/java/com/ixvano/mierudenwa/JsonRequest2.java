/*
 * Describes an HTTP request whose body is a UserSettings object serialized by Gson, with a
 * one-entry header map and a URL built through StringTable. getBody logs the JSON with a label at
 * debug level and returns it. On a JsonIOException it leaves the labelled block and logs the error
 * at info level.
 */
package com.ixvano.mierudenwa;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.util.HashMap;
import java.util.Map;

public class JsonRequest2 extends BaseHttpRequest {

    private UserSettings body;

    public JsonRequest2(Context context) {
        super(context);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        int key = StringTable.subSequence();
        String name = StringTable.subSequence(465,
                key * 2 % key != 0 ? StringHelper.substring("", 11) : "");
        int key2 = StringTable.subSequence();
        headers.put(name, StringTable.subSequence(4,
                key2 * 2 % key2 != 0 ? StringTable.subSequence(97, "") : ""));

        return headers;
    }

    @Override
    public String getUrl() {
        // Since flag is zero, key comes from StringTable.subSequence() and the URL is read at
        // index 5, with the remainder test choosing the second argument.
        int flag = Integer.parseInt("0");
        int key = 1;
        int divisor;
        int index;
        if (flag != 0) {
            divisor = 1;
            index = 1;
        } else {
            key = StringTable.subSequence();
            index = 5;
            divisor = key;
        }
        return StringTable.subSequence(index,
                key * 5 % divisor != 0 ? StringHelper.substring("", 55) : "");
    }

    @Override
    public String getBody() {
        StringBuilder builder = null;
        int index = 1;
        String result;
        JsonIOException error;
        // Breaking out of this block skips the debug log and the return, falling through to the
        // info log below with result left null.
        serialize: {
            int step;
            String text;
            try {
                Gson gson = new Gson();
                if (Integer.parseInt("0") != 0) {
                    step = 14;
                    text = "";
                    result = null;
                } else {
                    result = gson.toJson(body);
                    text = "";
                    step = 10;
                }
            } catch(JsonIOException e) {
                result = null;
                error = e;
                break serialize;
            }
            try {
                // On the normal path step is 10 after serialization, so the builder is created and
                // step is reset to 0. The next guard adds 6 and picks labelIndex 27. Step 6 is
                // non-zero, so key comes from StringTable.subSequence() with factor 5.
                if (step != 0) {
                    builder = new StringBuilder();
                    step = 0;
                    text = "";
                } else {
                    step += 12;
                    result = null;
                }
                int labelIndex;
                if (Integer.parseInt("0") != 0) {
                    step += 8;
                    labelIndex = 1;
                } else {
                    labelIndex = 27;
                    step += 6;
                }
                int key;
                int factor;
                int divisor;
                if (step != 0) {
                    key = StringTable.subSequence();
                    factor = 5;
                    divisor = key;
                } else {
                    key = 1;
                    factor = 1;
                    divisor = 1;
                }
                Logger.debug(builder.append(StringTable.subSequence(labelIndex,
                        key * factor % divisor == 0 ? "" : StringHelper.substring("", 108)))
                        .append(result).toString());
                return result;
            } catch(JsonIOException e) {
                error = e;
            }
        }
        // Reached after a JsonIOException from either try block, and index becomes 130 for the log
        // label. The returned value is null after a serialization failure, but it is the JSON if
        // only the logging failed.
        int key;
        if (Integer.parseInt("0") != 0) {
            key = 1;
        } else {
            index = 130;
            key = StringTable.subSequence();
        }
        Logger.info(StringTable.subSequence(index,
                key * 5 % key != 0 ? StringHelper.substring("", 36) : ""), error);
        return result;
    }

    /**
     * @param body the body to set
     */
    public void setBody(UserSettings body) {
        try {
            this.body = body;
        } catch(AlgorithmFailureException e) {
        }
    }

}
