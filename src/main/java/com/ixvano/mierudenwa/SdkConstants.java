package com.ixvano.mierudenwa;

public final class SdkConstants {
    public static final String sdkVersion = "1.0";
    public static final boolean debugMode = false;
    public static final String emptyValue = "";
    public static final String appIdentifier = "org.dcm.analytics.sdk";
    public static final int buildNumber = 1;
    public static final String buildVariant = "release";
}
