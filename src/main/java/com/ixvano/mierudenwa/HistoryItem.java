package com.ixvano.mierudenwa;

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

    public String getNumber() {
        return phoneNumber;
    }

    public void setTitle(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getSrType() {
        return srType;
    }

    public void setSrType(int srType) {
        this.srType = srType;
    }

    public void setPriority(int srType) {
        this.srType = srType;
    }

    public long getCallStartTime() {
        return callStartTime;
    }

    public void setCallStartTime(long callStartTime) {
        this.callStartTime = callStartTime;
    }

    public void setTimestamp(long callStartTime) {
        this.callStartTime = callStartTime;
    }

    public long getCallEndTime() {
        return callEndTime;
    }

    public void setCallEndTime(long callEndTime) {
        this.callEndTime = callEndTime;
    }

    /** The call's end time; the call screen writes 0 for a call it didn't send. */
    public void setSavedAt(long callEndTime) {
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

    public ArrayList<HistoryAttribute> getAttributes() {
        return messages;
    }
}
