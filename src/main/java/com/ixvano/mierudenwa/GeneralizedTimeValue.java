package com.ixvano.mierudenwa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * ASN.1 GeneralizedTime (tag 24): "yyyyMMddHHmmss" with optional fraction and zone ("Z" or +hhmm).
 */
public class GeneralizedTimeValue extends Asn1Encodable {
    private final byte[] time;

    public GeneralizedTimeValue(byte[] time) {
        this.time = time;
    }

    public GeneralizedTimeValue(String time) {
        this(time.getBytes(StandardCharsets.ISO_8859_1));
    }

    public GeneralizedTimeValue(Date date) {
        this(format(date, "yyyyMMddHHmmss'Z'"));
    }

    public static GeneralizedTimeValue getInstance(Object obj) {
        if (obj == null || obj instanceof GeneralizedTimeValue) {
            return (GeneralizedTimeValue) obj;
        }
        throw new IllegalArgumentException("not a GeneralizedTime: " + obj.getClass().getName());
    }

    public String getTimeString() {
        return new String(time, StandardCharsets.ISO_8859_1);
    }

    public Date getDate() throws ParseException {
        return parse(getTimeString());
    }

    static String format(Date date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Parses "yyyyMMddHHmm[ss][.fff][Z|+hhmm|-hhmm]"; without a zone the time is local.
     */
    static Date parse(String text) throws ParseException {
        int end = text.length();
        String zone = null;
        if (text.endsWith("Z")) {
            zone = "+0000";
            end--;
        } else if (end > 5 && (text.charAt(end - 5) == '+' || text.charAt(end - 5) == '-')) {
            zone = text.substring(end - 5);
            end -= 5;
        }
        String local = text.substring(0, end);
        String millis = "000";
        int dot = local.indexOf('.');
        if (dot >= 0) {
            millis = (local.substring(dot + 1) + "000").substring(0, 3);
            local = local.substring(0, dot);
        }
        if (local.length() == 12) {
            local += "00";
        }
        String pattern = "yyyyMMddHHmmssSSS" + (zone != null ? "Z" : "");
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setLenient(false);
        return format.parse(local + millis + (zone != null ? zone : ""));
    }

    @Override
    public int hashCode() {
        return ByteArrays.hashCode(time);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength() {
        return 1 + LengthUtil.calculateBodyLength(time.length) + time.length;
    }

    @Override
    public void encode(Asn1OutputStream out) throws IOException {
        out.writeEncoded(24, time);
    }

    @Override
    public boolean asn1Equals(Asn1Encodable other) {
        return other instanceof GeneralizedTimeValue && ByteArrays.areEqual(time, ((GeneralizedTimeValue) other).time);
    }
}
