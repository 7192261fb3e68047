package com.ixvano.mierudenwa;

import android.content.Context;

// The settings store under the names SettingFragment's callbacks use
public class PreferenceStore extends AnalyticsTracker
{
    public static void setAuthToken(Context context, String token)
    {
        setAccessToken(context, token);
    }

    public static void setTokenExpiry(Context context, String expires)
    {
        setAccessTokenExpires(context, expires);
    }
}
