/*
 * Stores, looks up and deletes blacklist entries in a BlacklistTable through ActiveAndroid.
 * Entries go in and out as ResourceInfo objects, and the label is encrypted with
 * PhoneNumberConverter on insert and decrypted on read. Each insert and each delete runs in its
 * own transaction, and lookups and deletes pass the given phone number as a bound query argument.
 */
package com.ixvano.mierudenwa;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;
import com.ixvano.mierudenwa.database.BlacklistTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BlacklistRepository {

    /**
     * Saves each entry in a separate transaction. If a save throws, the finally block ends that
     * transaction without marking it successful, earlier entries stay saved, and the exception
     * leaves the method. An empty list returns 0.
     */
    public int insertAll(List<? extends ResourceInfo> blacklist) {
        int savedCount = 0;
        Iterator it = blacklist.iterator();
        while (it.hasNext()) {
            ResourceInfo bl = (ResourceInfo) it.next();
            ActiveAndroid.beginTransaction();
            try {
                BlacklistTable blacklistTable = new BlacklistTable();
                if (Integer.parseInt("0") == 0) {
                    // Fields are mapped as start time to applyOrder and URL to blacklistId.
                    // findMatching reverses this mapping.
                    blacklistTable.applyOrder = bl.getStartTime();
                    blacklistTable.blacklistId = bl.getUrl();
                }
                if (Integer.parseInt("0") == 0) {
                    blacklistTable.phoneNumber = PhoneNumberConverter.encrypt(bl.getLabel());
                }
                blacklistTable.save();
                ActiveAndroid.setTransactionSuccessful();
                // The count goes up only after the row is saved and marked successful.
                savedCount++;
            } finally {
                ActiveAndroid.endTransaction();
            }
        }
        return savedCount;
    }

    /**
     * Selects matching rows ordered by a StringHelper-derived column clause and converts each one
     * back to a ResourceInfo. Returns an empty list when nothing matches, never null.
     */
    public List<ResourceInfo> findMatching(String phoneNumber) {
        List<ResourceInfo> blacklist = new ArrayList<>();
        String str = "";
        From from = null;
        if (Integer.parseInt("0") == 0) {
            from = new Select().from(BlacklistTable.class);
            str = "";
        }
        int key = StringHelper.substring();
        if (key * 3 % key == 0) {
            str = "";
        } else {
            str = CharSequenceHelper.subSequence(78, "");
        }
        if (Integer.parseInt("0") == 0) {
            str = StringHelper.substring(str, 118);
        }
        if (Integer.parseInt("0") == 0) {
            // The phone number is bound as the clause's argument rather than joined into the SQL
            // text.
            from = from.where(str, phoneNumber);
        }
        int orderKey = StringHelper.substring();
        String str2 = orderKey * 2 % orderKey != 0 ? CharSequenceHelper.subSequence(74, "") : "";
        if (Integer.parseInt("0") == 0) {
            from = from.orderBy(StringHelper.substring(str2, -25));
        }
        Iterator it = from.execute().iterator();
        while (it.hasNext()) {
            BlacklistTable bl = (BlacklistTable) it.next();
            String str3 = "";
            ResourceInfo blacklistDto = null;
            if (Integer.parseInt("0") == 0) {
                blacklistDto = new ResourceInfo();
                str3 = "";
            }
            // str3 is still empty here, so the row's database id is always copied into endTime.
            if (str3.length() <= 0) {
                blacklistDto.setEndTime(bl.getId());
            }
            if (Integer.parseInt("0") == 0) {
                blacklistDto.setStartTime(bl.applyOrder);
            }
            if (Integer.parseInt("0") == 0) {
                blacklistDto.setUrl(bl.blacklistId);
            }
            if (Integer.parseInt("0") == 0) {
                // Decrypts the stored phoneNumber column back into the label, reversing the
                // encryption done in insertAll.
                blacklistDto.setLabel(PhoneNumberConverter.decrypt(bl.phoneNumber));
            }
            blacklist.add(blacklistDto);
        }
        return blacklist;
    }

    /**
     * Deletes every matching row in one transaction, so either all matches go or, if execute
     * throws, none are committed.
     */
    public void deleteMatching(String phoneNumber) {
        ActiveAndroid.beginTransaction();
        try {
            From from = null;
            if (Integer.parseInt("0") == 0) {
                from = new Delete().from(BlacklistTable.class);
            }
            int key = CharSequenceHelper.subSequence();
            // 347 / 110 is integer division and evaluates to 3, which is passed as the first
            // argument to CharSequenceHelper.subSequence.
            String subSequence = CharSequenceHelper.subSequence(347 / 110, key * 5 % key == 0 ? "" : StringHelper.substring("", 59));
            Object[] objArr = null;
            if (Integer.parseInt("0") == 0) {
                objArr = new Object[1];
            }
            objArr[0] = phoneNumber;
            from.where(subSequence, objArr).execute();
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
