package com.ixvano.mierudenwa.activity;

import android.os.Bundle;

import com.ixvano.mierudenwa.LaunchRouterActivity;

// バックグラウンドからの復帰時: 他の画面を閉じ、起動時と同じ判定で遷移し直す
public class LaunchCheckActivity extends LaunchRouterActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);

        broadcastStatus();
        navigateNext(false);
    }
}
