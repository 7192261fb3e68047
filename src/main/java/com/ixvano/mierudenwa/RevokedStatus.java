package com.ixvano.mierudenwa;

import java.util.Date;

public class RevokedStatus
        implements CertUsage
{
    public TimeRecord revokedInfo;

    public RevokedStatus(TimeRecord revokedInfo)
    {
        this.revokedInfo = revokedInfo;
    }


    public RevokedStatus(Date date, int value)
    {
        this.revokedInfo = new TimeRecord(new GeneralizedTimeValue(date), NumberValue.of(value));
    }

    public boolean hasRevocationReason()
    {
        return this.revokedInfo.getRevocationReason() != null;
    }

    public int getRevocationReason()
    {
        try
        {
            if (this.revokedInfo.getRevocationReason() == null)
            {
                int key;
                throw new IllegalStateException(StringHelper.substring((key = StringHelper.substring()) * 5 % key != 0
                        ? StringHelper.substring("", 108)
                        : "", 4));
            }
            return this.revokedInfo.getRevocationReason().toBigInteger().intValue();
        }
        catch (RecordException e)
        {
        }
        return 0;
    }

    public Date getRevocationTime()
    {
        try
        {
            return CertificateExtensions.parseDate(this.revokedInfo.getTime());
        }
        catch (RecordException e)
        {
        }
        return null;
    }
}
