package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvano.mierudenwa.activity.HistoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A call opened from the history shows who it was with, its duration and its transcript. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDetailTest {

    @Test
    public void showsTheCallAndItsMessages() {
        Application app = RuntimeEnvironment.getApplication();
        HistoryItem call = new HistoryItem();
        call.setPhoneNumber("0311112222");
        call.setCallStartTime(1700000000000L);
        call.setCallEndTime(1700000060000L);
        ArrayList<HistoryAttribute> messages = new ArrayList<>();
        HistoryAttribute message = new HistoryAttribute();
        message.setText("Hello");
        message.setTextKana("はろー");
        messages.add(message);
        call.setMessages(messages);
        call.loadDetails(app);
        // as HistoryFragment.openHistoryDetail starts it
        Intent intent = new Intent(app, HistoryDetailActivity.class).putExtra(StringDecoder.decode(69, ""), call);

        // Created, not drawn: SpeechMessageAdapter takes its inflater from a hidden service name (null), so drawing a row fails
        HistoryDetailActivity activity = Robolectric.buildActivity(HistoryDetailActivity.class, intent).create().get();

        assertEquals(call.getDisplayName(), ((TextView) activity.findViewById(R.id.text_history_detail_name)).getText().toString());
        assertEquals(DateTextFormatter.formatDuration(app, call.getCallStartTime(), call.getCallEndTime()),
                ((TextView) activity.findViewById(R.id.text_history_detail_duration)).getText().toString());
        CallMessage row = (CallMessage) ((ListView) activity.findViewById(R.id.list_history_detail)).getAdapter().getItem(0);
        assertEquals("Hello", row.getText());
        assertEquals("はろー", row.getKana());
    }
}
