package com.ixvano.mierudenwa;

// The settings store (AnalyticsTracker) under another name
public class PrefHelper extends AnalyticsTracker
{
}
