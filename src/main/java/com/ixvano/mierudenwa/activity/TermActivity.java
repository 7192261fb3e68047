package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixvano.mierudenwa.Account;
import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.ConnectionHelper;
import com.ixvano.mierudenwa.IntentConstants;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.R;

// 利用規約の同意画面
public class TermActivity extends LaunchRouterActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term);

        findViewById(R.id.button_term_detail).setOnClickListener(v -> startActivity(new Intent(this, TermDetailActivity.class)));
        findViewById(R.id.button_term_agree).setOnClickListener(v -> agree());
    }

    private void agree()
    {
        int version = 0;
        Account account = ConnectionHelper.getAccount();
        if (account != null) {
            version = account.getTerm().getVersion();
        }
        AnalyticsTracker.setTermAgreed(getApplicationContext(), true);
        AnalyticsTracker.setTermVersion(getApplicationContext(), version);

        // アプリ情報画面から開いた場合は戻るだけ
        if (getIntent().getStringExtra(IntentConstants.sourceClassIntent) != null) {
            finish();
        } else {
            navigateNext(false);
        }
    }
}
