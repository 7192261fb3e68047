package com.ixvano.mierudenwa;

/** One saved message of a call, as SpeechMessageAdapter lists it in the call's history. */
public class CallMessage {
    private final String type;
    private final String text;
    private final String kana;
    private final int status;
    private boolean selected;

    public CallMessage(String type, String text, String kana, int status) {
        this.type = type;
        this.text = text;
        this.kana = kana;
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getKana() {
        return kana;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }
}
