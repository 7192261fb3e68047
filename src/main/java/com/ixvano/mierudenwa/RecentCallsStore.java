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

public class RecentCallsStore {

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
            trimCalls();
        }
    }

    public List<HistoryItem> listRecentCalls() {
        From from = new Select().from(RecentCallsTable.class);
        from.orderBy(StringHelper.decode("", 133));
        List<RecentCallsTable> execute = from.execute();
        ArrayList arrayList = new ArrayList();
        for (RecentCallsTable recentCallsTable : execute) {
            HistoryItem historyItem = new HistoryItem();
            historyItem.setId(recentCallsTable.getId().longValue());
            historyItem.setSrType(recentCallsTable.srType);
            historyItem.setPhoneNumber(CryptoUtil.decrypt(recentCallsTable.phoneNumber));
            historyItem.setCallStartTime(recentCallsTable.callStartTime);
            historyItem.setCallEndTime(recentCallsTable.callEndTime);
            historyItem.setLocked(recentCallsTable.lockStatus);
            arrayList.add(historyItem);
        }
        return arrayList;
    }

    public List<HistoryItem> listAllCalls() {
        From from = new Select().from(RecentCallsTable.class);
        from.orderBy(StringHelper.decode("", 3));
        List<RecentCallsTable> execute = from.execute();
        ArrayList arrayList = new ArrayList();
        for (RecentCallsTable recentCallsTable : execute) {
            HistoryItem historyItem = new HistoryItem();
            historyItem.setId(recentCallsTable.getId().longValue());
            historyItem.setSrType(recentCallsTable.srType);
            historyItem.setPhoneNumber(CryptoUtil.decrypt(recentCallsTable.phoneNumber));
            historyItem.setCallStartTime(recentCallsTable.callStartTime);
            historyItem.setCallEndTime(recentCallsTable.callEndTime);
            historyItem.setLocked(recentCallsTable.lockStatus);
            arrayList.add(historyItem);
        }
        return arrayList;
    }

    public List<HistoryItem> listCallsWithMessages() {
        Join innerJoin = new Select().from(RecentCallsTable.class).innerJoin(RecentCallMessagesTable.class);
        From orderBy = innerJoin.on(StringHelper.decode("", -10));
        orderBy.orderBy(StringHelper.decode("", 6));
        ArrayList arrayList = new ArrayList();
        SQLiteDatabase openDatabase = Cache.openDatabase();
        Cursor rawQuery = openDatabase.rawQuery(orderBy.toSql(), orderBy.getArguments());
        HistoryItem historyItem = null;
        if (rawQuery != null) {
            if (rawQuery.moveToFirst()) {
                // Each row holds one message; consecutive rows of the same call are grouped together
                do {
                    long callId = rawQuery.getLong(rawQuery.getColumnIndex(StringHelper.decode("", 4)));
                    if (historyItem == null || historyItem.getId() != callId) {
                        if (historyItem != null) {
                            arrayList.add(historyItem);
                        }
                        historyItem = new HistoryItem();
                        historyItem.setId(callId);
                        historyItem.setSrType(rawQuery.getInt(rawQuery.getColumnIndex(StringHelper.decode("", 26))));
                        historyItem.setPhoneNumber(CryptoUtil.decrypt(rawQuery.getString(rawQuery.getColumnIndex(StringHelper.decode("", 124)))));
                        historyItem.setCallStartTime(rawQuery.getLong(rawQuery.getColumnIndex(StringHelper.decode("", 72))));
                        historyItem.setCallEndTime(rawQuery.getLong(rawQuery.getColumnIndex(StringHelper.decode("", 4))));
                        if (rawQuery.getInt(rawQuery.getColumnIndex(StringHelper.decode("", 6))) == 0) {
                            historyItem.setLocked(false);
                        } else {
                            historyItem.setLocked(true);
                        }
                        historyItem.setMessages(new ArrayList());
                    }
                    HistoryAttribute historyAttribute = new HistoryAttribute();
                    historyAttribute.setLength(rawQuery.getLong(rawQuery.getColumnIndex(StringHelper.decode("", 3))));
                    historyAttribute.setTimestamp(callId);
                    historyAttribute.setSize(rawQuery.getLong(rawQuery.getColumnIndex(StringHelper.decode("", -2))));
                    historyAttribute.setTitle(rawQuery.getString(rawQuery.getColumnIndex(StringHelper.decode("", 49))));
                    historyAttribute.setText(CryptoUtil.decrypt(rawQuery.getString(rawQuery.getColumnIndex(StringHelper.decode("", 11)))));
                    historyAttribute.setName(CryptoUtil.decrypt(rawQuery.getString(rawQuery.getColumnIndex(StringHelper.decode("", 100)))));
                    historyAttribute.setType(rawQuery.getInt(rawQuery.getColumnIndex(StringHelper.decode("", 193))));
                    historyItem.getMessages().add(historyAttribute);
                } while (rawQuery.moveToNext());
            }
            rawQuery.close();
            if (historyItem != null) {
                arrayList.add(historyItem);
            }
        }
        return arrayList;
    }

    public void saveCalls(List<HistoryItem> list) {
        ActiveAndroid.beginTransaction();
        try {
            for (HistoryItem historyItem : list) {
                RecentCallsTable load = RecentCallsTable.load(RecentCallsTable.class, historyItem.getId());
                load.phoneNumber = CryptoUtil.encrypt(historyItem.getPhoneNumber());
                load.srType = historyItem.getSrType();
                load.callStartTime = historyItem.getCallStartTime();
                load.callEndTime = historyItem.getCallEndTime();
                load.lockStatus = historyItem.isLocked();
                load.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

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

    public void clearCalls() {
        ActiveAndroid.beginTransaction();
        try {
            new Delete().from(RecentCallsTable.class).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    public int countLocked() {
        List<HistoryItem> listAllCalls = listAllCalls();
        int i = 0;
        if (listAllCalls.size() <= 0) {
            return 0;
        }
        for (HistoryItem historyItem : listAllCalls) {
            if (historyItem.isLocked()) {
                i++;
            }
        }
        return i;
    }

    public HistoryItem getCallById(long id) {
        HistoryItem historyItem = null;
        Iterator iterator = new Select().from(RecentCallsTable.class).where(StringHelper.decode("", 98), id).execute().iterator();
        if (iterator.hasNext()) {
            RecentCallsTable next = (RecentCallsTable) iterator.next();
            historyItem = new HistoryItem();
            historyItem.setId(next.getId().longValue());
            historyItem.setSrType(next.srType);
            historyItem.setPhoneNumber(CryptoUtil.decrypt(next.phoneNumber));
            historyItem.setCallStartTime(next.callStartTime);
            historyItem.setCallEndTime(next.callEndTime);
            historyItem.setLocked(next.lockStatus);
        }
        return historyItem;
    }
}
