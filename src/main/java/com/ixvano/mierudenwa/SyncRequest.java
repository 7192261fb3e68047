package com.ixvano.mierudenwa;

import java.util.List;

/** A phone-number list from the server: its id and its entries. */
public class SyncRequest {
    private String listId;
    private List<RecordEntry> records;

    public void setListId(String listId) {
        this.listId = listId;
    }

    public void setRecords(List<RecordEntry> records) {
        this.records = records;
    }
}
