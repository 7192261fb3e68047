package com.ixvano.mierudenwa.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.R;

// 起動画面: 表示したあと次の画面へ遷移する
public class SplashActivity extends LaunchRouterActivity
{
    private static final long SPLASH_TIME_MS = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler(Looper.getMainLooper()).postDelayed(() -> navigateNext(true), SPLASH_TIME_MS);
    }
}
