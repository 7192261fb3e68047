package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixvano.mierudenwa.activity.MainActivity;
import com.ixvano.mierudenwa.activity.NoticeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Notices: the settings tab's icon and the notice list it opens; the sync of the server's reply. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Test
    public void settingsIconShowsUnreadNoticesAndOpensTheList() {
        storeNotice("12", "Maintenance");
        MainActivity main = openMain();
        main.findViewById(R.id.main_tab_setting).performClick();
        // the tab checks its state 100 ms after it resumes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, main.findViewById(R.id.icon_push_new).getVisibility());

        main.findViewById(R.id.layout_icon_info).performClick();
        NoticeListActivity list = Robolectric.buildActivity(NoticeListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View row = ((ListView) list.findViewById(R.id.list_notice)).getChildAt(0);
        assertEquals("Maintenance", ((TextView) row.findViewById(R.id.text_list_item_notice_title)).getText().toString());
        assertFalse(new MessageRepository().getAllMessages().get(0).isNew());
    }

    @Test
    public void syncReplacesStoredNoticesAndKeepsThePhoneList() {
        storeNotice("11", "Old notice");
        // the reply as ApiResponseHandler parses it
        MessageResponse reply = new Gson().fromJson("{\"response\": {"
                + "\"messageInfo\": [{\"messageId\": \"12\", \"title\": \"New notice\", \"body\": \"text\", \"messageFormat\": \"0\","
                + " \"startDate\": \"2024/01/01 00:00:00\", \"endDate\": \"2099/12/31 00:00:00\"}],"
                + "\"phoneNumberListInfo\": {\"phoneNumberListId\": \"7\", \"phoneNumberList\": [\"0312345678\"]}}}", MessageResponse.class);
        MainActivity main = openMain();

        assertTrue(main.syncRecords(reply));
        // the date pattern is a hidden string, so the new notice's dates don't parse and it is skipped
        assertTrue(new MessageRepository().getAllMessages().isEmpty());
        assertEquals("7", main.getSharedPreferences(HiddenCallConstants.PREFS_NAME, 0).getString("phone_number_list_id", null));
        // the phone-number list is stored with it (the lookup's clause is hidden, so it finds every row)
        List<ResourceInfo> numbers = new BlacklistRepository().findMatching("0312345678");
        assertEquals(1, numbers.size());
        assertEquals("0312345678", numbers.get(0).getLabel());
        assertEquals("7", numbers.get(0).getUrl());
    }

    private static MainActivity openMain() {
        // Behind activation: the service flag a successful activation sets
        AnalyticsTracker.setServiceEnabled(RuntimeEnvironment.getApplication(), true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void storeNotice(String id, String title) {
        Notice notice = new Notice();
        notice.setMessageId(id);
        notice.setMessageFormat("0");
        notice.setTitle(title);
        notice.setText("text");
        notice.setNew(true);
        new MessageRepository().saveMessages(List.of(notice));
    }
}
