package com.ixvano.mierudenwa;

import com.google.gson.annotations.SerializedName;

public class AppInfo
{
	public static final String EMPTY = "";

	@SerializedName("os")      private String os;
	@SerializedName("maj")     private String major;
	@SerializedName("min")     private String minor;
	@SerializedName("rev")     private String revision;
	@SerializedName("version") private String version;
	@SerializedName("appId")   private String appId;
	@SerializedName("serviceKey") private String serviceKey;

	public void setOs(
		final String os)
	{
		try
		{
			this.os = os;
		} catch (AccessFailure failure)
		{
		}
	}

	public void setMajor(
		final String major)
	{
		try
		{
			this.major = major;
		} catch (AccessFailure failure)
		{
		}
	}

	public void setMinor(
		final String minor)
	{
		try
		{
			this.minor = minor;
		} catch (AccessFailure failure)
		{
		}
	}

	public void setRevision(
		final String revision)
	{
		try
		{
			this.revision = revision;
		} catch (AccessFailure failure)
		{
		}
	}

	public void setVersion(
		final String version)
	{
		try
		{
			this.version = version;
		} catch (AccessFailure failure)
		{
		}
	}

	public String getOs()
	{
		return os;
	}

	public String getMajor()
	{
		return major;
	}

	public String getMinor()
	{
		return minor;
	}

	public String getRevision()
	{
		return revision;
	}

	public String getVersion()
	{
		return version;
	}

	public void setAppId(
		final String appId)
	{
		try
		{
			this.appId = appId;
		} catch (AccessFailure failure)
		{
		}
	}

	public void setServiceKey(
			final String serviceKey)
	{
		try
		{
			this.serviceKey = serviceKey;
		} catch (AccessFailure failure)
		{
		}
	}

	public String getAppId()
	{
		return appId;
	}

	public String getServiceKey()
	{
		return serviceKey;
	}

	@Override
	public String toString()
	{
		final StringBuilder buffer = new StringBuilder();
		int width = StringDecoder.substring();
		buffer.append(StringDecoder.substring(width * 4 % width == 0? EMPTY: StringTable.subSequence(15, EMPTY), -7));

		width = Integer.parseInt("0") != 0? 1: StringDecoder.substring();
		String part = width * 5 % width == 0? EMPTY: StringTable.subSequence(69, EMPTY);
		if (Integer.parseInt("0") == 0)
		{
			buffer.append(StringDecoder.substring(part, 4));
		}
		buffer.append(version);

		width = Integer.parseInt("0") != 0? 1: StringDecoder.substring();
		part = width * 4 % width == 0? EMPTY: StringDecoder.substring(EMPTY, 5);
		if (Integer.parseInt("0") == 0)
		{
			buffer.append(StringDecoder.substring(part, 6));
		}

		width = StringDecoder.substring();
		part = width * 3 % width == 0? EMPTY: StringTable.subSequence(1, EMPTY);
		if (Integer.parseInt("0") == 0)
		{
			buffer.append(StringDecoder.substring(part, -9));
		}
		buffer.append(serviceKey);

		width = Integer.parseInt("0") != 0? 1: StringDecoder.substring();
		part = width * 2 % width == 0? EMPTY: StringTable.subSequence(74, EMPTY);
		if (Integer.parseInt("0") == 0)
		{
			buffer.append(StringDecoder.substring(part, 28));
		}

		width = StringDecoder.substring();
		part = width * 4 % width != 0? StringDecoder.substring(EMPTY, 95): EMPTY;
		if (Integer.parseInt("0") == 0)
		{
			part = StringDecoder.substring(part, 1369);
		}
		buffer.append(part);

		if (Integer.parseInt("0") != 0)
		{
			width = 1;
		} else
		{
			buffer.append(os);
			width = StringDecoder.substring();
		}
		part = width * 4 % width == 0? EMPTY: StringTable.subSequence(10, EMPTY);
		if (Integer.parseInt("0") == 0)
		{
			buffer.append(StringDecoder.substring(part, -77));
		}

		width = StringDecoder.substring();
		part = width * 2 % width == 0? EMPTY: StringDecoder.substring(EMPTY, 3);
		if (Integer.parseInt("0") == 0)
		{
			buffer.append(StringDecoder.substring(part, 58));
		}
		buffer.append(major);

		width = Integer.parseInt("0") != 0? 1: StringDecoder.substring();
		part = width * 4 % width == 0? EMPTY: StringDecoder.substring(EMPTY, 96);
		if (Integer.parseInt("0") == 0)
		{
			buffer.append(StringDecoder.substring(part, 8));
		}

		width = StringDecoder.substring();
		part = width * 2 % width != 0? StringTable.subSequence(99, EMPTY): EMPTY;
		if (Integer.parseInt("0") == 0)
		{
			buffer.append(StringDecoder.substring(part, 6));
		}
		buffer.append(minor);

		width = Integer.parseInt("0") != 0? 1: StringDecoder.substring();
		part = width * 2 % width != 0? StringTable.subSequence(20, EMPTY): EMPTY;
		if (Integer.parseInt("0") == 0)
		{
			buffer.append(StringDecoder.substring(part, 819));
		}

		width = StringDecoder.substring();
		part = width * 5 % width != 0? StringDecoder.substring(EMPTY, 19): EMPTY;
		if (Integer.parseInt("0") == 0)
		{
			buffer.append(StringDecoder.substring(part, -55));
		}
		buffer.append(revision);

		return buffer.append(EMPTY).toString();
	}
}
