package com.ixvano.mierudenwa;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

// Notices, agreement and phone-number list request; the answer is read by ApiResponseHandler.
// Its server address is not in the app's code, so the request ends in the failure path.
public class ServiceRequest2 extends BaseHttpRequest {

    private ApiCallback callback;

    private ServiceRequest body = new ServiceRequest();

    public ServiceRequest2(Context context, ApiCallback callback) {
        super(context);
        this.callback = callback;
    }

    public void request() {
        execute(new ApiResponseHandler(), callback);
    }

    @Override
    public Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getBody() {
        return new Gson().toJson(body);
    }
}
