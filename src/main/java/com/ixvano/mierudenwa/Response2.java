package com.ixvano.mierudenwa;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import javax.net.ssl.HttpsURLConnection;

// Reads an HTTP response: the status code, then the body (200) or the error body (400, 500)
public abstract class Response2 {

    protected int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public void handleResponse(HttpsURLConnection connection, Context context)
            throws IOException, ApiException, RetryableException {
        statusCode = connection.getResponseCode();
        Logger.debug(getClass().getSimpleName() + " status " + statusCode);

        switch (statusCode) {
        case HttpsURLConnection.HTTP_OK:
            handleSuccess(connection);
            break;
        case 400:
        case 500:
            handleError(connection);
            break;
        case 503:
            throw new RetryableException();
        default:
            throw new ApiException("Unexpected status " + statusCode);
        }
    }

    public void handleSuccess(HttpsURLConnection connection) throws IOException, ApiException {
        try (InputStream body = connection.getInputStream()) {
            parseResponse(body);
        }
    }

    public void handleError(HttpsURLConnection connection) throws IOException, ApiException {
        try (InputStream body = connection.getErrorStream()) {
            logStream(body);
        }
    }

    // Reads the body of a 200 response
    public abstract void parseResponse(InputStream inputStream) throws ApiException;

    // Reads the body of an error response
    public abstract void logStream(InputStream inputStream) throws ApiException;
}
