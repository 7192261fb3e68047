package com.ixvano.mierudenwa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class GeneralString
		extends Asn1Encodable
		implements AsnEncodable
{
	private final byte[] data;

	public GeneralString(String data)
	{
		this.data = data.getBytes(StandardCharsets.ISO_8859_1);
	}

	public GeneralString(byte[] data)
	{
		this.data = data;
	}

	public static GeneralString getInstance(Object obj)
	{
		if (obj == null || obj instanceof GeneralString)
		{
			return (GeneralString) obj;
		} else if (obj instanceof byte[])
		{
			try
			{
				return (GeneralString) fromByteArray((byte[]) obj);
			} catch (Exception e)
			{
				int width;
				throw new IllegalArgumentException(new StringBuilder().append(StringDecoder.substring((width = StringDecoder.substring()) * 5 % width == 0? "": StringTable.subSequence(85, ""), 287)).append(e.toString()).toString());
			}
		}

		int width;
		throw new IllegalArgumentException(new StringBuilder().append(StringDecoder.substring((width = StringDecoder.substring()) * 4 % width != 0? StringDecoder.substring("", 99): "", 1947)).append(obj.getClass().getName()).toString());
	}

	public static GeneralString fromTagged(TaggedObject tagged, boolean explicit)
	{
		Asn1Encodable obj = tagged.getBaseObject();

		if (explicit || obj instanceof GeneralString)
		{
			return getInstance(obj);
		} else
		{
			return new GeneralString(((Asn1Primitive) obj).getOctets());
		}
	}

	@Override
	public String getString()
	{
		try
		{
			return new String(data, StandardCharsets.ISO_8859_1);
		} catch (EncodingFailure ex)
		{
		}

		return null;
	}

	@Override
	public final boolean isConstructed()
	{
		return false;
	}

	// writes the contents with tag 27
	@Override
	public final void encode(Asn1OutputStream output) throws IOException
	{
		try
		{
			output.writeEncoded(27, data);
		} catch (EncodingFailure ex)
		{
		}
	}

	@Override
	public final boolean asn1Equals(Asn1Encodable o)
	{
		if (!(o instanceof GeneralString))
		{
			return false;
		}

		GeneralString other = (GeneralString) o;
		byte[] bytes = null;

		if (Integer.parseInt("0") != 0)
		{
			other = null;
		} else
		{
			bytes = data;
		}

		return ByteArrays.areEqual(bytes, other.data);
	}

	@Override
	public int hashCode()
	{
		try
		{
			return ByteArrays.hashCode(data);
		} catch (EncodingFailure ex)
		{
		}

		return 0;
	}

	public byte[] getOctets()
	{
		try
		{
			return ByteArrays.clone(data);
		} catch (EncodingFailure ex)
		{
		}

		return null;
	}

	@Override
	public String toString()
	{
		return getString();
	}

	@Override
	public final int encodedLength()
	{
		return 1 + (Integer.parseInt("0") != 0? 1: LengthUtil.calculateBodyLength(data.length)) + data.length;
	}
}
