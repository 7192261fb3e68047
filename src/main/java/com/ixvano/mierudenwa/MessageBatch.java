/*
 * Maps HistoryAttribute objects to and from RecentCallMessagesTable rows through ActiveAndroid.
 * Every write runs in its own transaction, which is marked successful only after all of its work
 * finishes, and endTransaction in finally commits it or rolls it back. Address and name pass
 * through PhoneNumberConverter.encrypt when written and decrypt when read. A row's id travels in
 * the HistoryAttribute length field and its call id in the timestamp field.
 */
package com.ixvano.mierudenwa;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.ixvano.mierudenwa.database.RecentCallMessagesTable;

import java.util.ArrayList;
import java.util.List;

public class MessageBatch {
    public void updateMessage(HistoryAttribute history) {

        ActiveAndroid.beginTransaction();
        try {

            // The row id comes from getLength. This update leaves recentCallId untouched.
            long id = history.getLength();
            RecentCallMessagesTable messageItem = RecentCallMessagesTable.load(RecentCallMessagesTable.class, id);

            messageItem.displayOrder = history.getSize();
            messageItem.type = history.getTitle();
            messageItem.text = PhoneNumberConverter.encrypt(history.getAddress());
            messageItem.textKana = PhoneNumberConverter.encrypt(history.getName());
            messageItem.ttsResult = history.getType();
            messageItem.save();

            // Reached only when every step above succeeded; if one throws, endTransaction runs
            // without this call and the change is rolled back.
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public void deleteAll() {

        ActiveAndroid.beginTransaction();
        try {
            // Removes every row in the table, for all calls.
            new Delete().from(RecentCallMessagesTable.class).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public void deleteById(long id) {

        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(RecentCallMessagesTable.class).where(StringDecoder.decode("", 1107), id).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public ArrayList<HistoryAttribute> findByCallId(long callId) {

        // Reads the rows of one call, filtered by callId and sorted by the orderBy clause, outside
        // any transaction.
        List<RecentCallMessagesTable> messages = new Select()
                .from(RecentCallMessagesTable.class)
                .where(StringDecoder.decode("", 38), callId)
                .orderBy(StringDecoder.decode("", 5))
                .execute();

        ArrayList<HistoryAttribute> history = new ArrayList<HistoryAttribute>();
        for (RecentCallMessagesTable message : messages)
        {
            HistoryAttribute historyItem = new HistoryAttribute();
            // The database id is stored as length so that updateMessage and deleteMessage can find
            // this row again.
            historyItem.setLength(message.getId());
            historyItem.setTimestamp(message.recentCallId);
            historyItem.setSize(message.displayOrder);
            historyItem.setTitle(message.type);
            historyItem.setAddress(PhoneNumberConverter.decrypt(message.text));
            historyItem.setName(PhoneNumberConverter.decrypt(message.textKana));
            historyItem.setType(message.ttsResult);
            history.add(historyItem);
        }

        return history;
    }

    public void saveAll(List<HistoryAttribute> history) {

        ActiveAndroid.beginTransaction();
        try {
            // Each item becomes a new row, even if an equal one already exists, and all inserts
            // commit together or not at all.
            for (HistoryAttribute historyItem : history) {
                RecentCallMessagesTable messageItem = new RecentCallMessagesTable();

                // The timestamp field supplies the call id that findByCallId filters on.
                messageItem.recentCallId = historyItem.getTimestamp();
                messageItem.displayOrder = historyItem.getSize();
                messageItem.type = historyItem.getTitle();
                messageItem.text = PhoneNumberConverter.encrypt(historyItem.getAddress());
                messageItem.textKana = PhoneNumberConverter.encrypt(historyItem.getName());
                messageItem.ttsResult = historyItem.getType();
                messageItem.save();
            }

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public void insertAll(List<HistoryAttribute> history) {
        saveAll(history);
    }

    public void deleteMessage(HistoryAttribute history) {
        ActiveAndroid.beginTransaction();
        try {
            // Deletes by the id carried in getLength, as set by findByCallId.
            new Delete().from(RecentCallMessagesTable.class).where(TextCipher.decode(589, ""), history.getLength()).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
