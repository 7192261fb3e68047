package com.ixvano.mierudenwa;

import com.google.gson.Gson;

import javax.websocket.Encoder;
import javax.websocket.EndpointConfig;

/**
 * Writes an outgoing WebSocket message as a JSON text frame.
 */
public class MessageEncoder implements Encoder.Text<ApiResponse> {

    @Override
    public void init(EndpointConfig endpointConfig) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public String encode(ApiResponse message) {
        return new Gson().toJson(message);
    }
}
