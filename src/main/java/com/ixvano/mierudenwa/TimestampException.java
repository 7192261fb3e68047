/*
 * Passes a String or a Date to the matching GeneralizedTimeValue constructor.
 */
package com.ixvano.mierudenwa;

import java.util.Date;

public class TimestampException extends GeneralizedTimeValue {
    public TimestampException(String message) {
        super(message);
    }

    public TimestampException(Date date) {
        super(date);
    }
}
