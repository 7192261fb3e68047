package com.ixvano.mierudenwa.service;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ixvano.mierudenwa.IntentConstants;
import com.ixvano.mierudenwa.OneTimeIdKeys;

/**
 * Receives the push message that tells of a call and hands the call's one-time id to
 * WebSocketControlService, which connects for it.
 */
public class PushMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intent intent = new Intent(getApplicationContext(), WebSocketControlService.class);
        intent.putExtra(IntentConstants.oneTimeIdIntent, message.getData().get(OneTimeIdKeys.ONE_TIME_ID_KEY));
        startService(intent);
    }
}
