package com.ixvano.mierudenwa;

import java.io.Serializable;

/** A fixed phrase: its id, its place in the list and its text. */
public class DraftSettingItem implements Serializable {
    private long id;
    private long displayOrder;
    private String phrase;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(long displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public String getText() {
        return phrase;
    }

    public String getMessage() {
        return phrase;
    }
}
