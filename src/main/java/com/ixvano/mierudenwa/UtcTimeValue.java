package com.ixvano.mierudenwa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.Date;

/**
 * ASN.1 UTCTime (tag 23): "yyMMddHHmm[ss]" and a zone; years 50-99 are 19xx, the others 20xx.
 */
public class UtcTimeValue extends Asn1Encodable {
    private final byte[] time;

    public UtcTimeValue(byte[] time) {
        this.time = time;
    }

    public UtcTimeValue(String time) {
        this(time.getBytes(StandardCharsets.ISO_8859_1));
    }

    public String getTimeString() {
        return new String(time, StandardCharsets.ISO_8859_1);
    }

    public Date getDate() throws ParseException {
        String text = getTimeString();
        String century = text.compareTo("50") < 0 ? "20" : "19";
        return GeneralizedTimeValue.parse(century + text);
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
        out.writeEncoded(23, time);
    }

    @Override
    public boolean asn1Equals(Asn1Encodable other) {
        return other instanceof UtcTimeValue && ByteArrays.areEqual(time, ((UtcTimeValue) other).time);
    }
}
