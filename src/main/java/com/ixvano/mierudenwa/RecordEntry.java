package com.ixvano.mierudenwa;

/** A phone-number list entry as the sync builds it: ResourceInfo under the sync's names. */
public class RecordEntry extends ResourceInfo {

    public void setListId(String listId) {
        setUrl(listId);
    }

    public void setSequence(int sequence) {
        setStartTime(sequence);
    }

    public void setPhoneNumber(String phoneNumber) {
        setLabel(phoneNumber);
    }
}
