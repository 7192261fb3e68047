package com.ixvano.mierudenwa;

/** Told by SpeechMessageAdapter2 when a guidance row's countdown has run out. */
public interface TtsController {
    void onCountdownFinished(String partnerId);
}
