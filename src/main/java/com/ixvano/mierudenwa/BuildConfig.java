package com.ixvano.mierudenwa;

public final class BuildConfig
{
	public static final boolean DEBUG          = false;
	public static final String  APPLICATION_ID = "com.ixvano.mierudenwa";
	public static final String  BUILD_TYPE     = "release";
	public static final String  FLAVOR         = "";
	public static final int     VERSION_CODE   = 25585 + 4915;
	public static final String  VERSION_NAME   = "";
}
