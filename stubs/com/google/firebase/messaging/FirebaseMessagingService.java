/*
 * Stand-in for Firebase Cloud Messaging's receiving service
 * (com.google.firebase.messaging.FirebaseMessagingService), which no reachable registry serves. Push
 * is a Google service that can't run here, so nothing delivers messages to it; the platform's call
 * is onMessageReceived. Only the members the app uses.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
