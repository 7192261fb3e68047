package com.ixvano.mierudenwa;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.InputStream;
import java.io.InputStreamReader;

// Response of the activation request (ActivationDialogHelper): an AuthData
public class AuthResponse2 extends Response2 {

    private AuthData data = null;

    public AuthData getData() {
        return data;
    }

    @Override
    public void parseResponse(InputStream inputStream) throws ApiException {
        try {
            data = new Gson().fromJson(new InputStreamReader(inputStream), AuthData.class);
        } catch (JsonIOException | JsonSyntaxException e) {
            Logger.error(e.getMessage(), e);
            throw new ApiException(e);
        }
    }

    @Override
    public void logStream(InputStream inputStream) {
        Logger.debug(getClass().getName() + "#logStream");
    }
}
