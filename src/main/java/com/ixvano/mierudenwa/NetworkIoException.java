/*
 * Checked IOException subtype whose only constructor hands its message straight to IOException.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class NetworkIoException extends IOException {
    public NetworkIoException(String message) {
        super(message);
    }
}
