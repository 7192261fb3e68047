package com.ixvano.mierudenwa;

import java.util.Date;

public class TimeStampResponse
        implements CertUsage
{
    public TimeRecord token;

    public TimeStampResponse(TimeRecord token)
    {
        this.token = token;
    }


    public TimeStampResponse(Date date, int value)
    {
        this.token = new TimeRecord(new GeneralizedTimeValue(date), NumberValue.of(value));
    }

    public boolean hasValue()
    {
        return this.token.getRevocationReason() != null;
    }

    public int getValue()
    {
        try
        {
            if (this.token.getRevocationReason() == null)
            {
                int key;
                throw new IllegalStateException(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0
                        ? StringHelper.substring("", 108)
                        : "", 4));
            }
            return this.token.getRevocationReason().toBigInteger().intValue();
        }
        catch (RecordException e)
        {
        }
        return 0;
    }

    public Date getTimestamp()
    {
        try
        {
            return CertificateExtensions.parseDate(this.token.getTime());
        }
        catch (RecordException e)
        {
        }
        return null;
    }
}
