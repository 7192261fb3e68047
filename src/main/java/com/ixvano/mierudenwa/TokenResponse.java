package com.ixvano.mierudenwa;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;

import javax.net.ssl.HttpsURLConnection;

public class TokenResponse extends Response2 {
    private String name;
    private String value;
    private SdkStub response = null;

    public TokenResponse(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void handleResponse(HttpsURLConnection connection, Context context) throws IOException, ApiException, RetryableException {
        try {
            this.statusCode = connection.getResponseCode();
        } catch (SocketTimeoutException e) {
            this.statusCode = 200;
            return;
        }
        StringBuilder builder = new StringBuilder();
        int key = 1;
        int factor;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            factor = 1;
            divisor = 1;
        } else {
            key = StringHelper.substring();
            factor = 5;
            divisor = key;
        }
        String prefix = key * factor % divisor != 0 ? StringHelper.substring("", 99) : "";
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(prefix, 6));
        }
        builder.append(this.statusCode);
        Logger.logDebug(builder.toString());
        int status = this.statusCode;
        if (status != 200) {
            if (status == 400 || status == 500) {
                handleError(connection);
                return;
            } else if (status != 503) {
                int errorKey = StringHelper.substring();
                throw new ApiException(StringHelper.substring(errorKey * 5 % errorKey != 0
                        ? StringHelper.substring("", 66) : "", -51) + this.statusCode);
            } else {
                throw new RetryableException();
            }
        }
        handleSuccess(connection);
    }

    @Override
    public void handleSuccess(HttpsURLConnection connection) throws IOException, ApiException {
        InputStream inputStream = null;
        try {
            inputStream = connection.getInputStream();
            parseResponse(inputStream);
        } catch (SocketTimeoutException e) {
            // a read timeout ends the response quietly; the stream is still closed below
        } catch (Throwable error) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeError) {
                    Logger.logError(closeError.getMessage());
                }
            }
            throw error;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException closeError) {
                Logger.logError(closeError.getMessage());
            }
        }
    }

    @Override
    public void logStream(InputStream inputStream) throws ApiException {
        StringBuilder builder = new StringBuilder();
        builder.append(Integer.parseInt("0") != 0 ? null : getClass().getName());
        builder.append("");
        StackTraceElement[] elements = Integer.parseInt("0") != 0 ? null : Thread.currentThread().getStackTrace();
        builder.append(elements[Integer.parseInt("0") != 0 ? 1 : 2].getMethodName());
        Logger.logDebug(builder.toString());
    }

    @Override
    public void parseResponse(InputStream inputStream) throws ApiException {
        StringBuilder builder = new StringBuilder();
        builder.append(Integer.parseInt("0") != 0 ? null : getClass().getName());
        builder.append("");
        StackTraceElement[] elements = Integer.parseInt("0") != 0 ? null : Thread.currentThread().getStackTrace();
        builder.append(elements[Integer.parseInt("0") != 0 ? 1 : 2].getMethodName());
        Logger.logDebug(builder.toString());
        Gson gson = null;
        try {
            JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
            TokenResponse target;
            if (Integer.parseInt("0") != 0) {
                target = null;
                jsonReader = null;
            } else {
                gson = new Gson();
                target = this;
            }
            target.response = (SdkStub) gson.fromJson(jsonReader, SdkStub.class);
        } catch (JsonIOException | JsonSyntaxException e) {
            int offset = 1;
            int key;
            if (Integer.parseInt("0") != 0) {
                key = 1;
            } else {
                offset = 26;
                key = StringTable.subSequence();
            }
            Logger.logInfoWithError(StringTable.subSequence(offset,
                    key * 5 % key == 0 ? "" : StringTable.subSequence(41, "")), e);
            throw new ApiException(e);
        }
    }

    public String getValue() {
        return this.value;
    }

    public SdkStub getResponse() {
        return this.response;
    }

    public String getName3() {
        return this.name;
    }

    // MainActivity$3's names for the pair the request carries: the token and its limit
    public String getToken() {
        return this.name;
    }

    public String getLimit() {
        return this.value;
    }
}
