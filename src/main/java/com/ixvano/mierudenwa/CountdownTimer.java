package com.ixvano.mierudenwa;

/** Type of SpeechMessageActivity.countdown; no code in the app creates or reads one. */
public class CountdownTimer {
}
