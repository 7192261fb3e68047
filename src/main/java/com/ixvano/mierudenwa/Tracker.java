package com.ixvano.mierudenwa;

/**
 * The dial tab's name for Analytics: the same event and screen calls, with the dial tab's screens.
 */
public class Tracker extends Analytics {

    public enum Screen {
        DIAL, ACTIVATION_OFF, CALL_CONFIRM
    }
}
