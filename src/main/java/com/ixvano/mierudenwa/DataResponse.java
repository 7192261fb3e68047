package com.ixvano.mierudenwa;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.InputStream;
import java.io.InputStreamReader;

// Response of the push-token registration (AuthRequest): an AuthorizeResponse
public class DataResponse extends Response2 {

    private AuthorizeResponse data = null;

    public AuthorizeResponse getData() {
        return data;
    }

    @Override
    public void parseResponse(InputStream inputStream) throws ApiException {
        try {
            data = new Gson().fromJson(new InputStreamReader(inputStream), AuthorizeResponse.class);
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
