package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.R;

// 初回起動時の説明画面
public class TutorialActivity extends LaunchRouterActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);

        findViewById(R.id.button_tutorial_next).setOnClickListener(v -> {
            startActivity(new Intent(this, TermActivity.class));
            finish();
        });
    }
}
