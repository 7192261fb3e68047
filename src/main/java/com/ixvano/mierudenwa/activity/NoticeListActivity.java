package com.ixvano.mierudenwa.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.MessageRepository;
import com.ixvano.mierudenwa.NoticeAdapter;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.Notice;

import java.util.List;

/**
 * NoticeListActivity lists the notices stored by the sync and marks them read once shown.
 */
public class NoticeListActivity extends LaunchRouterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        logTag = this.getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);

        MessageRepository repository = new MessageRepository();
        List<Notice> notices = repository.getAllMessages();
        ((ListView) findViewById(R.id.list_notice)).setAdapter(
                new NoticeAdapter(this, R.layout.list_item_notice, notices));
        for (Notice notice : notices) {
            repository.updateNewFlag(notice.getMessageId(), false);
        }

        findViewById(R.id.notice_list_back).setOnClickListener(view -> finish());
    }
}
