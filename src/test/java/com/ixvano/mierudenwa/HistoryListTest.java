package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The history list's rows in edit mode: checked calls are locked, unlocked and deleted through RecentCallsStore.
 * The rows are the stored calls as RecentCallsStore lists them: the tab's own load (listCallsWithMessages) reads
 * its columns by hidden names and fails once a call has messages, so the tab never holds rows (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryListTest {

    @Test
    public void locksUnlocksAndDeletesCheckedRows() {
        Application app = RuntimeEnvironment.getApplication();
        RecentCallsStore store = new RecentCallsStore();
        for (String number : new String[] {"0311112222", "0333334444", "0355556666"}) {
            HistoryItem call = new HistoryItem();
            call.setPhoneNumber(number);
            call.setCallStartTime(System.currentTimeMillis());
            store.insertCall(call);
        }
        List<HistoryItem> items = store.listAllCalls();
        for (HistoryItem item : items) {
            item.loadDetails(app);
        }
        HistoryAdapter adapter = new HistoryAdapter(app, R.layout.list_item_history, items);
        List<Integer> opened = new ArrayList<>();
        adapter.setOnItemActionListener(new HistoryItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                opened.add(position);
            }

            @Override
            public void onCheckedChanged(int position) {
            }
        });

        adapter.getView(2, null, null).performClick();
        assertEquals(List.of(2), opened);

        adapter.startEditMode();
        adapter.getView(0, null, null).performClick();
        adapter.getView(1, null, null).performClick();
        assertEquals(2, adapter.getCheckedUnlockedCount());
        adapter.lockCheckedItems();
        assertEquals(2, store.countLocked());
        assertEquals(View.VISIBLE, adapter.getView(0, null, null).findViewById(R.id.text_history_lock).getVisibility());

        adapter.finishEditMode();
        adapter.startEditMode();
        adapter.getView(1, null, null).performClick();
        adapter.getView(2, null, null).performClick();
        assertTrue(adapter.isLockedItemChecked());
        adapter.getView(2, null, null).performClick();
        adapter.unlockCheckedItems();
        assertEquals(1, store.countLocked());

        adapter.finishEditMode();
        adapter.startEditMode();
        adapter.getView(1, null, null).performClick();
        assertFalse(adapter.isLockedItemChecked());
        adapter.deleteCheckedItems();
        assertEquals(2, adapter.getCount());
        assertEquals("0311112222", adapter.getItem(0).getPhoneNumber());
        assertEquals("0355556666", adapter.getItem(1).getPhoneNumber());
        assertEquals(1, opened.size());
    }
}
