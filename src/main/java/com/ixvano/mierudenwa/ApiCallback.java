package com.ixvano.mierudenwa;

// Result of a BaseHttpRequest, delivered on the main thread
public interface ApiCallback {

    // The request could not be sent or got no answer
    <T extends Response2> void onFailure();

    // The server answered; the status code and the parsed body are in the response
    <T extends Response2> void onResponse(T response);
}
