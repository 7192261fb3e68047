package com.ixvano.mierudenwa.activity;

import com.ixvano.mierudenwa.AnalyticsTracker;

// Android 11以降: 最前面表示の設定画面から戻るまで結果待ちを記録する
public class PermissionRActivity extends PermissionActivity
{
    @Override
    public void requestOverlay()
    {
        AnalyticsTracker.setPermissionGranted(getApplicationContext(), true);
        super.requestOverlay();
    }
}
