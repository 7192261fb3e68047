package com.ixvano.mierudenwa;

import java.util.Date;

public class TimestampException extends IntegerValue {
    public TimestampException(String message) {
        super(message);
    }

    public TimestampException(Date date) {
        super(date);
    }
}
