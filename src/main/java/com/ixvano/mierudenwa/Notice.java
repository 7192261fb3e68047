package com.ixvano.mierudenwa;

/** A notice from the server as the notice store keeps it. */
public class Notice {
    private String messageId;
    private String messageFormat;
    private String title;
    private String text;
    private long startTime;
    private long endTime;
    private boolean newFlag;

    /** The notice's message id. */
    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /** The notice's message format. */
    public String getMessageFormat() {
        return messageFormat;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    /** The notice's title. */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The notice's text. */
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** When the notice starts to show. */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /** When the notice ends. */
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /** The store's new flag: true while the notice is new. */
    public boolean isNew() {
        return newFlag;
    }

    public void setNew(boolean newFlag) {
        this.newFlag = newFlag;
    }
}
