/*
 * Sends a category and a message as a report. send fills a new ReportPayload and hands it to a
 * fresh JsonReportSender built from the stored context. It then executes the sender with a
 * PushStatusResponse and the callback given at construction.
 */
package com.ixvano.mierudenwa;

import android.content.Context;

public class MessageSender {

    private Context context;
    private ApiCallback callback;
    public MessageSender(Context context, ApiCallback callback) {
        this.context = context;
        this.callback = callback;
    }
    public void send(String category,String message) {
        // 報告データを設定
        ReportPayload payload = new ReportPayload();
        payload.setCategory(category);
        payload.setMessage(message);

        JsonReportSender sender = new JsonReportSender(context);
        sender.setPayload(payload);
        sender.execute(new PushStatusResponse(), this.callback);
    }
}
