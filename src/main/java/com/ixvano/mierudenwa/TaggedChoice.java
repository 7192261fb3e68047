package com.ixvano.mierudenwa;

public class TaggedChoice
		extends AbstractAsn1Encodable
		implements CertificateSource
{
	private int		tagNo;
	private Asn1Object value;

	public TaggedChoice(TimeRecord value)
	{
		this.tagNo = 1;
		this.value = value;
	}

	public TaggedChoice(int tagNo, Asn1Object value)
	{
		this.tagNo = tagNo;
		this.value = value;
	}

	public TaggedChoice()
	{
		this.tagNo = 0;
		this.value = NullValue.INSTANCE;
	}

	public TaggedChoice(TaggedObject tagged)
	{
		tagNo = tagged.getTagNo();

		switch (tagged.getTagNo())
		{
		case 0:
			value = NullValue.INSTANCE;
			break;
		case 1:
			value = TimeRecord.fromTagged(tagged, false);
			break;
		case 2:
			value = NullValue.INSTANCE;
			break;
		}
	}

	public static TaggedChoice fromTagged(TaggedObject tagged, boolean explicit)
	{
		try
		{
			return getInstance(tagged.getBaseObject());
		} catch (ParsingFailure parsingFailure)
		{
			return null;
		}
	}

	public static TaggedChoice getInstance(Object obj)
	{
		try
		{
			if (obj == null || obj instanceof TaggedChoice)
			{
				return (TaggedChoice) obj;
			} else if (obj instanceof TaggedObject)
			{
				return new TaggedChoice((TaggedObject) obj);
			}
			int width;
			throw new IllegalArgumentException(new StringBuilder().append(StringDecoder.substring((width = StringDecoder.substring()) * 5 % width != 0? StringDecoder.substring("", 78): "", 3)).append(obj.getClass().getName()).toString());
		} catch (ParsingFailure parsingFailure)
		{
			return null;
		}
	}

	@Override
	public Asn1Encodable toAsn1Object()
	{
		try
		{
			return new ExplicitTaggedObject(false, tagNo, value);
		} catch (ParsingFailure parsingFailure)
		{
			return null;
		}
	}

	public int getTagNo()
	{
		return tagNo;
	}

	public Asn1Object getValue()
	{
		return value;
	}
}
