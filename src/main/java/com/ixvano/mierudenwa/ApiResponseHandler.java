/*
 * Turns an HTTPS API response into results that this object keeps. handleResponse reads the status
 * code, stores it in the inherited statusCode and logs it. It then sends 200 to handleSuccess,
 * sends 400 and 500 to handleError, and throws an ApiException for any other code. logStream and
 * parseResponse each log the class name and a stack-frame method name, then have Gson read the
 * given stream as JSON into an ErrorWrapper or a MessageResponse. The parsed objects stay null
 * until the matching read succeeds and are read back through getStatus and getConfig.
 */
package com.ixvano.mierudenwa;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.net.ssl.HttpsURLConnection;

public class ApiResponseHandler extends Response2 {

    /**
     * Set by logStream from the JSON body; null until that method succeeds, and replaced by each
     * later successful call.
     */
    private ErrorWrapper status = null;

    /**
     * Set by parseResponse from the JSON body; null until that method succeeds.
     */
    private MessageResponse config = null;

    public ErrorWrapper getStatus() {
        return status;
    }

    public MessageResponse getConfig() {
        return config;
    }

    @Override
    public void handleResponse(HttpsURLConnection urlConnection, Context context)
            throws IOException, ApiException, RetryableException {

        // getResponseCode can itself send the request and block; its IOException passes straight
        // to the caller.
        int code = urlConnection.getResponseCode();
        int step;
        StringBuilder builder;
        // Integer.parseInt("0") yields 0, so the else branch runs here and in each later test of
        // this form: the code is stored and the log builder is created.
        if (Integer.parseInt("0") != 0) {
            step = 14;
            builder = null;
        } else {
            statusCode = code;
            builder = new StringBuilder();
            step = 13;
        }
        int seed = 1;
        int factor;
        int divisor;
        if (step != 0) {
            seed = StringHelper.substring();
            factor = 5;
            divisor = seed;
        } else {
            factor = 1;
            divisor = 1;
        }
        // divisor equals seed, so with a nonzero seed whose product by 5 does not overflow the
        // remainder is 0, e.g. seed 3 gives 15 % 3 = 0, and text is empty; a zero seed would throw
        // ArithmeticException.
        String text = seed * factor % divisor == 0 ? ""
                : StringHelper.substring("", 58);
        int logStep;
        if (Integer.parseInt("0") != 0) {
            logStep = 12;
        } else {
            builder.append(StringHelper.substring(text, -37));
            logStep = 3;
        }
        // logStep is 3 at this point, so the stored status code follows the prefix in the debug
        // line.
        if (logStep != 0) {
            builder.append(statusCode);
        }
        Logger.debug(builder.toString());

        // Only 200, 400 and 500 are handled; a code such as 201 or 404 reaches the default case
        // and throws.
        switch (statusCode) {
        case 200:
            handleSuccess(urlConnection);
            break;
        case 400:
        case 500:
            handleError(urlConnection);
            break;
        default: {
            int messageSeed;
            // The message is a prefix from StringHelper.substring with key -4, followed by the
            // code, so a 404 ends the message with 404.
            throw new ApiException(
                    new StringBuilder()
                            .append(StringHelper.substring((messageSeed = StringHelper.substring()) * 5 % messageSeed != 0
                                    ? StringTable.subSequence(25, "") : "", -4))
                            .append(statusCode)
                            .toString());
        }
        }
    }

    /**
     * Reads an error body. The debug line is the class name followed by the method name taken from
     * frame index 2 of the current thread's stack trace.
     */
    @Override
    public void logStream(InputStream is) throws ApiException {
        StringBuilder builder = new StringBuilder();
        int flag = Integer.parseInt("0");
        Gson gson = null;
        int step;
        String text;
        String className;
        if (flag != 0) {
            step = 12;
            text = "";
            className = null;
        } else {
            className = getClass().getName();
            text = "";
            step = 14;
        }
        if (step != 0) {
            builder.append(className);
            builder.append("");
            text = "";
        }
        int frameIndex;
        StackTraceElement[] elements;
        if (Integer.parseInt("0") != 0) {
            frameIndex = 1;
            elements = null;
        } else {
            elements = Thread.currentThread().getStackTrace();
            frameIndex = 2;
        }
        Logger.debug(builder.append(elements[frameIndex].getMethodName()).toString());
        try {
            // The stream is read with the platform default charset and is left open, so closing it
            // stays with the caller.
            JsonReader reader = new JsonReader(new InputStreamReader(is));
            ApiResponseHandler handler;
            if (Integer.parseInt("0") != 0) {
                handler = null;
                reader = null;
            } else {
                gson = new Gson();
                handler = this;
            }
            // handler is this, so the parsed ErrorWrapper replaces status.
            handler.status = gson.fromJson(reader, ErrorWrapper.class);
        } catch (JsonIOException | JsonSyntaxException e) {
            // Malformed JSON or a read failure inside Gson is logged and then rethrown as an
            // ApiException that carries the original cause.
            Logger.error(e.getMessage(), e);
            throw new ApiException(e);
        }
    }

    /**
     * Follows the same steps as logStream, but reads the JSON as a MessageResponse and stores it
     * in config.
     */
    @Override
    public void parseResponse(InputStream is) throws ApiException {
        StringBuilder builder = new StringBuilder();
        int flag = Integer.parseInt("0");
        Gson gson = null;
        int step;
        String text;
        String className;
        if (flag != 0) {
            step = 9;
            text = "";
            className = null;
        } else {
            className = getClass().getName();
            text = "";
            step = 8;
        }
        if (step != 0) {
            builder.append(className);
            builder.append("");
            text = "";
        }
        int frameIndex;
        StackTraceElement[] elements;
        if (Integer.parseInt("0") != 0) {
            frameIndex = 1;
            elements = null;
        } else {
            elements = Thread.currentThread().getStackTrace();
            frameIndex = 2;
        }
        Logger.debug(builder.append(elements[frameIndex].getMethodName()).toString());
        try {
            JsonReader reader = new JsonReader(new InputStreamReader(is));
            ApiResponseHandler handler;
            if (Integer.parseInt("0") != 0) {
                handler = null;
                reader = null;
            } else {
                gson = new Gson();
                handler = this;
            }
            handler.config = gson.fromJson(reader, MessageResponse.class);
        } catch (JsonIOException | JsonSyntaxException e) {
            Logger.error(e.getMessage(), e);
            throw new ApiException(e);
        }
    }

}
