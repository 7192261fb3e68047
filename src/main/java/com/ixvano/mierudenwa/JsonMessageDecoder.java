/*
 * Turns incoming WebSocket text into a list of ApiResponse objects with Gson, acting as a
 * javax.websocket Decoder.Text. A JSONTokener reads only the first JSON value to decide the shape.
 * A JSON object is parsed as one ApiResponse and wrapped in a single-element list, a JSON array is
 * parsed as a list, and anything else yields null. willDecode repeats the same parse only as a
 * check and discards the results, so an accepted message is parsed twice. The class has no fields,
 * and init and destroy do nothing.
 */
package com.ixvano.mierudenwa;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.websocket.DecodeException;
import javax.websocket.Decoder;
import javax.websocket.EndpointConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonMessageDecoder implements Decoder.Text<List<ApiResponse>> {

    @Override
    public void init(EndpointConfig endpointConfig) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public List<ApiResponse> decode(String json) throws DecodeException {
        try {
            // Failures come back as null rather than as DecodeException, so callers must handle a
            // null list.
            return this.decodeList(json);
        } catch (PermissionException e) {
            return null;
        }
    }

    public List<ApiResponse> decodeList(String json) throws DecodeException {
        ApiResponse apiResponse = null;

        try {
            JSONTokener jt = new JSONTokener(json);
            // nextValue reads only the first value, which is enough to tell an object from an
            // array. Gson then parses the whole string again.
            Object jv = (Integer.parseInt("0") != 0 ? null : jt.nextValue());
            Gson gson = (Integer.parseInt("0") != 0 ? null : new Gson());
            if (jv instanceof JSONObject) {// {}の場合
                apiResponse = gson.fromJson(json, ApiResponse.class);
                List<ApiResponse> list = (Integer.parseInt("0") != 0 ? null : new ArrayList<ApiResponse>());
                // A single object becomes a list of size 1, so callers see the same shape for both
                // message forms.
                list.add(apiResponse);
                return list;
            } else if (jv instanceof JSONArray) {// []の場合
                // The anonymous TypeToken subclass carries the generic List<ApiResponse> type,
                // which Gson needs to convert each element.
                Type listType = new TypeToken<List<ApiResponse>>() {}.getType();
                return gson.fromJson(json, listType);
            }

        } catch (Exception e) {
            // Any parse or mapping error is logged and turned into null.
            Logger.error(e.getMessage(), e);
            return null;
        }
        // Reached when the first value is neither an object nor an array, such as a bare number or
        // string.
        return null;
    }

    @Override
    public boolean willDecode(String json) {
        try {
            JSONTokener jt = new JSONTokener(json);
            Object jv = jt.nextValue();
            if (jv instanceof JSONObject) {// {}の場合
                Gson gson = new Gson();
                ApiResponse pushResponse = gson.fromJson(json, ApiResponse.class);

            } else if (jv instanceof JSONArray) {// []の場合
                Gson gson = new Gson();
                Type listType = new TypeToken<List<ApiResponse>>() {}.getType();
                List<ApiResponse> list = gson.fromJson(json, listType);
                list.clear();
            } else {
                return false;
            }
            // true means the text parsed as an object or array that Gson could map. decode may
            // still return null later.
            return true;
        } catch (Exception e) {
            Logger.error(e.getMessage(), e);
            return false;
        }
    }
}
