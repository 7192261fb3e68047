package com.ixvano.mierudenwa;

import java.util.Date;

public class TimestampValue extends GeneralizedTimeValue {
    /**
     * Creates from string representation.
     *
     * @param s timestamp string 日付時刻文字列
     */
    public TimestampValue(String s) {
        super(s);
    }

    /**
     * Creates from a date.
     *
     * @param date date value 日付時刻
     */
    public TimestampValue(Date date) {
        super(date);
    }
}
