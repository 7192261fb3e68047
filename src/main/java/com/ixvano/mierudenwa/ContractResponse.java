/*
 * Reads a JSON response body into a ContractInfo with Gson, which getResult then exposes. Every
 * entry point first logs the class name and the calling method name. A malformed or unreadable
 * stream is logged and rethrown as ApiException, leaving result at its earlier value. result stays
 * null until a parse succeeds.
 */
package com.ixvano.mierudenwa;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;

public class ContractResponse extends Response2 {

    private ContractInfo result = null;


    @Override
    public void parseResponse(InputStream inputStream) throws ApiException {
        {
            // Stack index 2 skips getStackTrace and this method, which gives the name of the
            // method that called parseResponse.
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getName());
            sb.append("");
            sb.append(Thread.currentThread().getStackTrace()[2].getMethodName());
            Logger.logDebug(sb.toString());
        }

        try {
            // The reader uses the platform default charset and is not closed here, so closing the
            // input stream is left to the caller.
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
            Gson gson = new Gson();
            result = gson.fromJson(reader ,ContractInfo.class);
        } catch (JsonIOException | JsonSyntaxException e) {
            int key = TextDecoder.substring();
            String s = key * 4 % key != 0 ? TextDecoder.substring("", 57) : "";
            Logger.logInfoWithError(TextDecoder.substring(s, 71), e);
            // Wrapping keeps the Gson exception as the cause for whoever handles ApiException.
            throw new ApiException(e);
        }
    }


    /**
     * Only logs the calling method and never reads from or closes the stream.
     */
    @Override
    public void logStream(InputStream inputStream) throws ApiException {
        {
            StringBuilder sb = new StringBuilder();
            sb.append(getClass().getName());
            sb.append("");
            sb.append(Thread.currentThread().getStackTrace()[2].getMethodName());
            Logger.logDebug(sb.toString());
        }
    }

    public ContractInfo getResult() {
        return result;
    }
}
