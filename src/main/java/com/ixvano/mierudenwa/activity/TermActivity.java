package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixvano.mierudenwa.Account;
import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.ConnectionHelper;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringHelper;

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
        // AppInfoActivity.onTermButtonClick puts its class name under this key
        int key = StringHelper.substring();
        if (getIntent().getStringExtra(StringHelper.substring(key * 3 % key != 0 ? StringHelper.substring("\ud86f\udf05", 114)
                : "%(%g$?8)!,?<=}9<3%-=?5+<p6.5'-0k5(=;).b.\".#\"", -58)) != null) {
            finish();
        } else {
            navigateNext(false);
        }
    }
}
