package com.ixvano.mierudenwa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvano.mierudenwa.CallMessage;
import com.ixvano.mierudenwa.DateTextFormatter;
import com.ixvano.mierudenwa.HistoryAttribute;
import com.ixvano.mierudenwa.HistoryItem;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.SpeechMessageAdapter;
import com.ixvano.mierudenwa.StringDecoder;
import com.ixvano.mierudenwa.TextHelper;
import com.ixvano.mierudenwa.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One call of the history (HistoryFragment.openHistoryDetail passes it in): who it was with,
 * its duration and its transcript, which can be copied as text.
 */
public class HistoryDetailActivity extends LaunchRouterActivity {
    // The key HistoryFragment.openHistoryDetail uses (hidden string)
    private static final String EXTRA_ITEM = StringDecoder.decode(69, "");

    private HistoryItem item;
    private SpeechMessageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);

        item = (HistoryItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        ((TextView) findViewById(R.id.text_history_detail_name)).setText(item.getDisplayName());
        ((TextView) findViewById(R.id.text_history_detail_duration))
                .setText(DateTextFormatter.formatDuration(this, item.getCallStartTime(), item.getCallEndTime()));

        adapter = new SpeechMessageAdapter(this, R.layout.list_item_speech_message, toMessages(item.getMessages()));
        adapter.setCallback(new ViewEventListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                copyText();
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        });
        ((ListView) findViewById(R.id.list_history_detail)).setAdapter(adapter);

        findViewById(R.id.history_detail_back).setOnClickListener(v -> finish());
        findViewById(R.id.history_detail_copy).setOnClickListener(v -> copyText());
    }

    // The stored messages as the transcript's rows: type, text, reading and send result
    private static List<CallMessage> toMessages(List<HistoryAttribute> attributes) {
        List<CallMessage> messages = new ArrayList<>();
        for (HistoryAttribute attribute : attributes) {
            messages.add(new CallMessage(attribute.getKey(), attribute.getValue(), attribute.getAlternateValue(), attribute.getType()));
        }
        return messages;
    }

    private void copyText() {
        TextHelper.copyToClipboard(this, adapter.buildCopyText(item.getDisplayName()));
    }
}
