/*
 * Wraps an ASN.1 time value that is either a UtcTimeValue or a GeneralizedTimeValue. The value is
 * built from one of those objects or from a Date. The Date constructors format the instant in UTC
 * and choose the encoding by year. getInstance and getOptional convert other objects into an
 * Asn1Time. getDate, getTimeString and toString delegate to whichever value is held, so value must
 * stay one of the two types.
 */
package com.ixvano.mierudenwa;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

public class Asn1Time
	extends AbstractAsn1Encodable
	implements CertificateSource
{
	public Asn1Encodable value;

	public Asn1Time(
		Asn1Encodable asn1Encodable)
	{
		// Only the two time encodings are accepted, because getDate and getTimeString cast value
		// to one of them; anything else, including null, fails these checks and raises
		// IllegalArgumentException.
		if (!(asn1Encodable instanceof UtcTimeValue)
			&& !(asn1Encodable instanceof GeneralizedTimeValue))
		{
			int seed = StringHelper.substring();
			throw new IllegalArgumentException(StringHelper.substring(seed * 3 % seed != 0 ? StringHelper.substring("",45) : "", 39));
		}

		this.value = asn1Encodable;
	}

	public Asn1Time(Date time)
	{
		// A zero-offset zone makes the formatted text UTC, whatever the device's default zone is.
		SimpleTimeZone tz = new SimpleTimeZone(0, "");
		int seed = StringTable.subSequence();
		SimpleDateFormat dateF = new SimpleDateFormat(StringTable.subSequence(325, seed * 3 % seed == 0 ? "" : StringTable.subSequence(53,"")));

		dateF.setTimeZone(tz);

		String stime = dateF.format(time) + "";
		// The pattern comes from a StringTable lookup, and the code relies on its output starting
		// with a four-digit year; otherwise parseInt throws NumberFormatException.
		int year = Integer.parseInt(stime.substring(0, 4));

		// Years 1950 through 2049 fit the two-digit UTCTime form. For 2030 the text keeps "30..."
		// after its first two characters are dropped. For 1949 or 2050 the full text is kept as
		// GeneralizedTime.
		if (year < 1950 || year > 2049)
		{
			this.value = new GeneralizedTimeValue(stime);
		}
		else
		{
			this.value = new UtcTimeValue(stime.substring(2));
		}
	}


	/**
	 * Same steps as the Date-only constructor, but the formatter uses the given locale and its own
	 * pattern lookup.
	 */
	public Asn1Time(Date time, Locale locale)
	{
		SimpleTimeZone tz = new SimpleTimeZone(0, "");
		int seed = StringTable.subSequence();
		SimpleDateFormat dateF = new SimpleDateFormat(StringTable.subSequence(23, seed * 5 % seed != 0 ? StringHelper.substring("",47) : ""), locale);

		dateF.setTimeZone(tz);

		String stime = dateF.format(time) + "";
		int year = Integer.parseInt(stime.substring(0, 4));

		if (year < 1950 || year > 2049)
		{
			this.value = new GeneralizedTimeValue(stime);
		}
		else
		{
			this.value = new UtcTimeValue(stime.substring(2));
		}
	}

	public static Asn1Time getInstance(
		Object obj)
	{
		// Null comes back as null, and an existing Asn1Time is returned as the same instance
		// rather than rewrapped.
		if (obj == null || obj instanceof Asn1Time)
		{
			return (Asn1Time)obj;
		}

		if (obj instanceof UtcTimeValue)
		{
			return new Asn1Time((UtcTimeValue) obj);
		}
		if (obj instanceof GeneralizedTimeValue)
		{
			return new Asn1Time((GeneralizedTimeValue) obj);
		}

		// Any other type is rejected, and the message ends with the class name of the object
		// passed in.
		int seed = StringTable.subSequence();
		throw new IllegalArgumentException(StringTable.subSequence(4, seed * 2 % seed != 0 ? StringTable.subSequence(104,"") : "")+ obj.getClass().getName());
	}

	// タグ付きオブジェクトの中身から生成する
	public static Asn1Time getOptional(
		TaggedObject obj,
		boolean explicit)
	{
		// Only UploadException is turned into null; an unsupported base object still raises
		// IllegalArgumentException from getInstance.
		try {
			return getInstance(obj.getBaseObject());
		} catch (UploadException e){
			return null;
		}
	}

	@Override
	public Asn1Encodable toAsn1Object()
	{
		return value;
	}

	/**
	 * Anything that is not a UtcTimeValue is treated as a GeneralizedTimeValue. A parse failure
	 * surfaces as IllegalStateException, with the parser's message appended.
	 */
	public Date getDate()
	{
		try
		{
			if (value instanceof UtcTimeValue)
			{
				return ((UtcTimeValue)value).getDate();
			}
			return ((GeneralizedTimeValue)value).getDate();
		}
		catch (ParseException e)
		{
			int seed = StringHelper.substring();
			throw new IllegalStateException(StringHelper.substring(seed * 3 % seed == 0 ? "" : StringTable.subSequence(4,""), 1161)+ e.getMessage());
		}
	}


	/**
	 * An UploadException from the delegate yields null, so toString can also return null.
	 */
	public String getTimeString()
	{
		try
		{
			if (value instanceof UtcTimeValue)
			{
				return ((UtcTimeValue)value).getTimeString();
			}
			return ((GeneralizedTimeValue)value).getTimeString();
		}
		catch(UploadException e){
			return null;
		}
	}

	@Override
	public String toString()
	{
		return getTimeString();
	}
}
