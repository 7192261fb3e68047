/*
 * Keeps a history of calls in an ActiveAndroid table. Each HistoryItem is copied field by field to
 * and from a RecentCallsTable row, with the phone number passed through CryptoUtil.encrypt on
 * every write and CryptoUtil.decrypt on every read. Every write runs inside a transaction that is
 * marked successful only after all its work, and endTransaction sits in a finally block, so a
 * thrown exception rolls the write back. trimCalls depends on the ordering used by listAllCalls.
 * listCallsWithMessages folds joined call-and-message rows into calls that carry their messages.
 */
package com.ixvano.mierudenwa;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Cache;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Join;
import com.activeandroid.query.Select;
import com.ixvano.mierudenwa.database.RecentCallMessagesTable;
import com.ixvano.mierudenwa.database.RecentCallsTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no fields, so each method works only through its own query or transaction and instances
 * are interchangeable.
 */
public class RecentCallsStore {

    /**
     * The row id exists only after save(), so it is copied back into call at the end; if save
     * throws, setId is never reached and call keeps its previous id.
     */
    public void insertCall(HistoryItem call) {
        ActiveAndroid.beginTransaction();
        try {
            RecentCallsTable recentCallsTable = new RecentCallsTable();
            recentCallsTable.phoneNumber = CryptoUtil.encrypt(call.getPhoneNumber());
            recentCallsTable.srType = call.getSrType();
            recentCallsTable.callStartTime = call.getCallStartTime();
            recentCallsTable.callEndTime = call.getCallEndTime();
            recentCallsTable.lockStatus = call.isLocked();
            recentCallsTable.save();
            ActiveAndroid.setTransactionSuccessful();
            call.setId(recentCallsTable.getId().longValue());
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Loads the existing row by call.getId() and overwrites all five stored fields, so call must
     * carry the id assigned by insertCall or read back by a listing method.
     */
    public void update(HistoryItem call) {
        ActiveAndroid.beginTransaction();
        try {
            RecentCallsTable recentCallsTable = RecentCallsTable.load(RecentCallsTable.class, call.getId());
            recentCallsTable.phoneNumber = CryptoUtil.encrypt(call.getPhoneNumber());
            recentCallsTable.srType = call.getSrType();
            recentCallsTable.callStartTime = call.getCallStartTime();
            recentCallsTable.callEndTime = call.getCallEndTime();
            recentCallsTable.lockStatus = call.isLocked();
            recentCallsTable.save();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * The call row and its messages are removed by the same id in one transaction, so either both
     * deletions persist or neither does.
     */
    public void deleteCall(HistoryItem call) {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(RecentCallsTable.class).where(StringHelper.decode("", 115), call.getId()).execute();
            new MessageBatch().deleteById(call.getId());
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Caps stored calls below ten by deleting the first unlocked call in listAllCalls order and
     * recursing. Example: with 12 calls, rows are deleted at 12, 11 and 10, and the method stops
     * at 9.
     */
    public void trimCalls() {
        List<HistoryItem> calls = listAllCalls();
        if (calls.size() >= 10) {
            // Delete the first unlocked call, then check the count again
            long callId = 0;
            for (HistoryItem next : calls) {
                if (!next.isLocked()) {
                    callId = next.getId();
                    break;
                }
            }
            new Delete().from(RecentCallsTable.class).where(StringHelper.decode("", 102), callId).execute();
            // Each recursion re-reads and decrypts the whole table through listAllCalls before
            // checking the count again.
            trimCalls();
        }
    }

    /**
     * The mapping matches listAllCalls, and only the expression passed to orderBy differs. An
     * empty table yields an empty list.
     */
    public List<HistoryItem> listRecentCalls() {
        From from = new Select().from(RecentCallsTable.class);
        from.orderBy(StringHelper.decode("", 133));
        List<RecentCallsTable> rows = from.execute();
        ArrayList calls = new ArrayList();
        for (RecentCallsTable recentCallsTable : rows) {
            HistoryItem historyItem = new HistoryItem();
            historyItem.setId(recentCallsTable.getId().longValue());
            historyItem.setSrType(recentCallsTable.srType);
            historyItem.setPhoneNumber(CryptoUtil.decrypt(recentCallsTable.phoneNumber));
            historyItem.setCallStartTime(recentCallsTable.callStartTime);
            historyItem.setCallEndTime(recentCallsTable.callEndTime);
            historyItem.setLocked(recentCallsTable.lockStatus);
            calls.add(historyItem);
        }
        return calls;
    }

    /**
     * The order chosen here decides which unlocked call trimCalls removes first.
     */
    public List<HistoryItem> listAllCalls() {
        From from = new Select().from(RecentCallsTable.class);
        from.orderBy(StringHelper.decode("", 3));
        List<RecentCallsTable> rows = from.execute();
        ArrayList calls = new ArrayList();
        for (RecentCallsTable recentCallsTable : rows) {
            HistoryItem historyItem = new HistoryItem();
            historyItem.setId(recentCallsTable.getId().longValue());
            historyItem.setSrType(recentCallsTable.srType);
            historyItem.setPhoneNumber(CryptoUtil.decrypt(recentCallsTable.phoneNumber));
            historyItem.setCallStartTime(recentCallsTable.callStartTime);
            historyItem.setCallEndTime(recentCallsTable.callEndTime);
            historyItem.setLocked(recentCallsTable.lockStatus);
            calls.add(historyItem);
        }
        return calls;
    }

    /**
     * The join is built with ActiveAndroid but run through a raw cursor, so columns from both
     * tables can be read by name. Because it is an inner join, calls with no messages are left
     * out.
     */
    public List<HistoryItem> listCallsWithMessages() {
        Join innerJoin = new Select().from(RecentCallsTable.class).innerJoin(RecentCallMessagesTable.class);
        From query = innerJoin.on(StringHelper.decode("", -10));
        query.orderBy(StringHelper.decode("", 6));
        ArrayList calls = new ArrayList();
        SQLiteDatabase database = Cache.openDatabase();
        Cursor cursor = database.rawQuery(query.toSql(), query.getArguments());
        // Holds the call being assembled across cursor rows. A new one is started only when the id
        // column changes, so grouping relies on orderBy keeping each call's rows adjacent.
        HistoryItem historyItem = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Each row holds one message; consecutive rows of the same call are grouped together
                do {
                    long callId = cursor.getLong(cursor.getColumnIndex(StringHelper.decode("", 4)));
                    // Example: for rows with ids 5, 5, 7, the first row creates call 5, the second
                    // only adds a message, and the third adds call 5 to the list and starts call
                    // 7.
                    if (historyItem == null || historyItem.getId() != callId) {
                        if (historyItem != null) {
                            calls.add(historyItem);
                        }
                        historyItem = new HistoryItem();
                        historyItem.setId(callId);
                        historyItem.setSrType(cursor.getInt(cursor.getColumnIndex(StringHelper.decode("", 26))));
                        historyItem.setPhoneNumber(CryptoUtil.decrypt(cursor.getString(cursor.getColumnIndex(StringHelper.decode("", 124)))));
                        historyItem.setCallStartTime(cursor.getLong(cursor.getColumnIndex(StringHelper.decode("", 72))));
                        historyItem.setCallEndTime(cursor.getLong(cursor.getColumnIndex(StringHelper.decode("", 4))));
                        // The lock flag comes back from the cursor as an integer, and any nonzero
                        // value counts as locked.
                        if (cursor.getInt(cursor.getColumnIndex(StringHelper.decode("", 6))) == 0) {
                            historyItem.setLocked(false);
                        } else {
                            historyItem.setLocked(true);
                        }
                        // A fresh list is created per call so that the messages from later rows
                        // attach only to this call.
                        historyItem.setMessages(new ArrayList());
                    }
                    HistoryAttribute historyAttribute = new HistoryAttribute();
                    historyAttribute.setLength(cursor.getLong(cursor.getColumnIndex(StringHelper.decode("", 3))));
                    historyAttribute.setTimestamp(callId);
                    historyAttribute.setSize(cursor.getLong(cursor.getColumnIndex(StringHelper.decode("", -2))));
                    historyAttribute.setTitle(cursor.getString(cursor.getColumnIndex(StringHelper.decode("", 49))));
                    historyAttribute.setText(CryptoUtil.decrypt(cursor.getString(cursor.getColumnIndex(StringHelper.decode("", 11)))));
                    historyAttribute.setName(CryptoUtil.decrypt(cursor.getString(cursor.getColumnIndex(StringHelper.decode("", 100)))));
                    historyAttribute.setType(cursor.getInt(cursor.getColumnIndex(StringHelper.decode("", 193))));
                    historyItem.getMessages().add(historyAttribute);
                } while (cursor.moveToNext());
            }
            // A null cursor skips this block entirely and the method returns an empty list.
            cursor.close();
            // The last group is never added inside the loop, since adding happens only on an id
            // change, so it is added here.
            if (historyItem != null) {
                calls.add(historyItem);
            }
        }
        return calls;
    }

    /**
     * All rows are updated in one transaction, so an exception on any item discards the saves
     * already made for earlier items in the list.
     */
    public void saveCalls(List<HistoryItem> list) {
        ActiveAndroid.beginTransaction();
        try {
            for (HistoryItem historyItem : list) {
                // Each item must already have a stored row, because its id is used to load the row
                // that gets overwritten.
                RecentCallsTable row = RecentCallsTable.load(RecentCallsTable.class, historyItem.getId());
                row.phoneNumber = CryptoUtil.encrypt(historyItem.getPhoneNumber());
                row.srType = historyItem.getSrType();
                row.callStartTime = historyItem.getCallStartTime();
                row.callEndTime = historyItem.getCallEndTime();
                row.lockStatus = historyItem.isLocked();
                row.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Performs the same two deletions as deleteCall for each item, but the whole list shares one
     * transaction.
     */
    public void deleteCalls(List<HistoryItem> list) {
        ActiveAndroid.beginTransaction();
        try {
            for (HistoryItem historyItem : list) {
                new Delete().from(RecentCallsTable.class).where(StringDecoder.decode(-28, ""), historyItem.getId()).execute();
                new MessageBatch().deleteById(historyItem.getId());
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Removes every row of the calls table in a single transaction.
     */
    public void clearCalls() {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(RecentCallsTable.class).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Loads and decrypts every call just to count the locked ones. An empty list returns 0 through
     * the early exit, which is the same result the loop would give.
     */
    public int countLocked() {
        List<HistoryItem> calls = listAllCalls();
        int i = 0;
        if (calls.size() <= 0) {
            return 0;
        }
        for (HistoryItem historyItem : calls) {
            if (historyItem.isLocked()) {
                i++;
            }
        }
        return i;
    }

    /**
     * Returns null when no row matches id, and only the first matching row is converted.
     */
    public HistoryItem getCallById(long id) {
        HistoryItem historyItem = null;
        Iterator iterator = new Select().from(RecentCallsTable.class).where(StringHelper.decode("", 98), id).execute().iterator();
        if (iterator.hasNext()) {
            RecentCallsTable row = (RecentCallsTable) iterator.next();
            historyItem = new HistoryItem();
            historyItem.setId(row.getId().longValue());
            historyItem.setSrType(row.srType);
            historyItem.setPhoneNumber(CryptoUtil.decrypt(row.phoneNumber));
            historyItem.setCallStartTime(row.callStartTime);
            historyItem.setCallEndTime(row.callEndTime);
            historyItem.setLocked(row.lockStatus);
        }
        return historyItem;
    }
}
