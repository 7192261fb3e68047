package com.ixvano.mierudenwa;

/**
 * Body of the report request that JsonReportSender sends as JSON.
 */
public class ReportPayload {
    private String category;
    private String message;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
