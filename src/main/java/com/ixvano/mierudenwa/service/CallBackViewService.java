package com.ixvano.mierudenwa.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.SpeechMessageActivity;

/**
 * Foreground service that shows the return-to-call view over other apps while the in-call
 * screen is minimised; a tap on it brings the in-call screen back.
 */
public class CallBackViewService extends Service {
    private static final String CHANNEL_ID = "call_back_view";
    private static final int NOTIFICATION_ID = 1;

    private View callBackView;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(NOTIFICATION_ID, createNotification());
        showCallBackView();
    }

    @Override
    public void onDestroy() {
        if (callBackView != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(callBackView);
            callBackView = null;
        }
        super.onDestroy();
    }

    private Notification createNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.call_back_view_channel), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.sym_action_call)
                .setContentTitle(getString(R.string.call_back_view_text))
                .build();
    }

    private void showCallBackView() {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        callBackView = LayoutInflater.from(this).inflate(R.layout.view_call_back, null);
        callBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), SpeechMessageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                stopSelf();
            }
        });
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(callBackView, params);
    }
}
