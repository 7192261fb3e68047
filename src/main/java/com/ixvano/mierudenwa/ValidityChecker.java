package com.ixvano.mierudenwa;

/**
 * Checks the time stamps that analytics events carry in their intents.
 */
public class ValidityChecker {

    /** A time is valid when it was set and is not later than now. */
    public static boolean isValid(long timeMillis) {
        return timeMillis > 0 && timeMillis <= System.currentTimeMillis();
    }
}
