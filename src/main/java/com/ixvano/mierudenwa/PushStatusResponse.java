/*
 * Logs the class name and a stack-frame method name, then reads the response body as JSON into an
 * AuthResponse held in config. JSON read and syntax errors are logged and rethrown as
 * ApiException, and config stays null until a parse succeeds.
 */
package com.ixvano.mierudenwa;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;

public class PushStatusResponse extends Response2 {
    private AuthResponse config = null;

    public AuthResponse getConfig() {
        return this.config;
    }

    @Override
    public void logStream(InputStream inputStream) throws ApiException {
        StringBuilder builder = new StringBuilder();
        builder.append(Integer.parseInt("0") != 0 ? null : getClass().getName());
        builder.append("#");
        StackTraceElement[] elements = Integer.parseInt("0") != 0 ? null : Thread.currentThread().getStackTrace();
        // The logged text is the class name, then '#', then the method name from the stack frame
        // at index 2.
        builder.append(elements[Integer.parseInt("0") != 0 ? 1 : 2].getMethodName());
        Logger.logDebug(builder.toString());
    }

    @Override
    public void parseResponse(InputStream inputStream) throws ApiException {
        StringBuilder builder = new StringBuilder();
        builder.append(Integer.parseInt("0") != 0 ? null : getClass().getName());
        builder.append("#");
        StackTraceElement[] elements = Integer.parseInt("0") != 0 ? null : Thread.currentThread().getStackTrace();
        builder.append(elements[Integer.parseInt("0") != 0 ? 1 : 2].getMethodName());
        Logger.logDebug(builder.toString());
        Gson gson = null;
        try {
            // No charset is passed to InputStreamReader, so the platform default decodes the body.
            JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
            PushStatusResponse target;
            if (Integer.parseInt("0") != 0) {
                target = null;
                jsonReader = null;
            } else {
                gson = new Gson();
                target = this;
            }
            target.config = gson.fromJson(jsonReader, AuthResponse.class);
        } catch (JsonIOException | JsonSyntaxException e) {
            // The failure is logged with its message, then wrapped in ApiException. Because the
            // assignment is skipped, config keeps its earlier value.
            Logger.logInfoWithError(e.getMessage(), e);
            throw new ApiException(e);
        }
    }
}
