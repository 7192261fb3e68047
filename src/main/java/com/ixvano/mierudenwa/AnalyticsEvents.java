package com.ixvano.mierudenwa;

/**
 * Values that travel with analytics events in intents.
 */
public class AnalyticsEvents {

    /** How the user came to sign in; read back from the login intent by its ordinal. */
    public enum LoginType {
    }
}
