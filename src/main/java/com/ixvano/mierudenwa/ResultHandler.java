/*
 * Callback interface for error messages, events with ErrorInfo, and ErrorInfo results.
 */
package com.ixvano.mierudenwa;

public interface ResultHandler {
    void onError(String message);
    void onEvent(String message, ErrorInfo info);
    void onResult(ErrorInfo info);
}
