package com.ixvano.mierudenwa;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;

/** A stored call: the number, kind, start and end times, lock and its messages. */
public class HistoryItem implements Serializable {
    private long id;
    private String phoneNumber;
    private int srType;
    private long callStartTime;
    private long callEndTime;
    private boolean locked;
    private ArrayList<HistoryAttribute> messages;
    private HistoryContent content;
    private String displayName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getSrType() {
        return srType;
    }

    public void setSrType(int srType) {
        this.srType = srType;
    }

    public long getCallStartTime() {
        return callStartTime;
    }

    public void setCallStartTime(long callStartTime) {
        this.callStartTime = callStartTime;
    }

    public long getCallEndTime() {
        return callEndTime;
    }

    public void setCallEndTime(long callEndTime) {
        this.callEndTime = callEndTime;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public ArrayList<HistoryAttribute> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<HistoryAttribute> messages) {
        this.messages = messages;
    }


    /** Keeps the names of the contact the call's number belongs to; null when no contact has it. */
    public void setContact(ContactItem contact) {
        if (contact == null) {
            content = null;
            return;
        }
        content = new HistoryContent();
        content.setLabel(contact.getDisplayName());
        content.setNames(contact.getNames());
        content.setNameReadings(contact.getNameReadings());
    }

    public HistoryContent getContent() {
        return content;
    }

    /** Sets the name the list and the detail show: a special number's label, the contact's name or the number. */
    public void loadDetails(Context context) {
        String label = ContactLookup.getSpecialLabel(context, phoneNumber);
        if (label == null) {
            label = content != null ? content.getLabel() : TextHelper.formatPhoneNumberSpaced(phoneNumber);
        }
        displayName = label;
    }

    public String getDisplayName() {
        return displayName;
    }
}
