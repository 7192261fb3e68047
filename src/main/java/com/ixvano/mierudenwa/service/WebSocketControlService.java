package com.ixvano.mierudenwa.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.ApiResponse;
import com.ixvano.mierudenwa.AppConstants2;
import com.ixvano.mierudenwa.IntentConstants;
import com.ixvano.mierudenwa.RequestFactory;
import com.ixvano.mierudenwa.SocketListener;
import com.ixvano.mierudenwa.SpeechMessageActivity;
import com.ixvano.mierudenwa.WebSocketClient;

import java.util.HashMap;
import java.util.Map;

import javax.websocket.CloseReason;

/**
 * Keeps one WebSocket per call, keyed by the call's one-time id, and relays between it and the
 * speech screen by broadcast: the screen's send broadcasts go out on the socket, the socket's
 * messages reach the screen as receive broadcasts, and a connection that fails after its retries
 * is reported with the retry-out broadcast. Opens the speech screen when a call starts.
 */
public class WebSocketControlService extends Service {
    // The speech server's address is not in the code; WebSocketClient puts its own scheme before it.
    private static final String ENDPOINT = "";

    /**
     * True while a socket is open; the speech screen reads it when the call is ended.
     */
    public static volatile boolean connected = false;

    final Map<String, WebSocketClient> clients = new HashMap<>();

    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String key = intent.getStringExtra(IntentConstants.callSessionDataIntent);
            if (IntentConstants.webSocketSessionConnectAction.equals(intent.getAction())) {
                connect(key);
            } else {
                send(key, (ApiResponse) intent.getSerializableExtra(IntentConstants.webSocketMessageIntent));
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(IntentConstants.sendWebSocketMessageAction);
        filter.addAction(IntentConstants.webSocketSessionConnectAction);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(screenReceiver, filter, AppConstants2.broadcastPermission, null, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(screenReceiver, filter, AppConstants2.broadcastPermission, null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        connect(intent.getStringExtra(IntentConstants.oneTimeIdIntent));
        showSpeechScreen();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(screenReceiver);
        for (WebSocketClient client : clients.values()) {
            client.disconnectAsync(false);
        }
        super.onDestroy();
    }

    private void connect(String key) {
        WebSocketClient client = new WebSocketClient();
        clients.put(key, client);
        client.connect(new CallSocketListener(key, client), ENDPOINT);
    }

    private void send(String key, ApiResponse message) {
        WebSocketClient client = clients.get(key);
        if (client != null) {
            client.sendAsync(message);
        }
    }

    private void showSpeechScreen() {
        Intent intent = new Intent(getApplicationContext(), SpeechMessageActivity.class);
        intent.setAction(IntentConstants.showSpeechMessageDisplayActivityAction);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void sendToScreen(String action, String key, ApiResponse message) {
        Intent intent = new Intent(action);
        intent.putExtra(IntentConstants.callSessionDataIntent, key);
        intent.putExtra(IntentConstants.webSocketMessageIntent, message);
        sendBroadcast(intent, AppConstants2.broadcastPermission);
    }

    /**
     * The socket's events for one call.
     */
    private class CallSocketListener implements SocketListener {
        private final String key;
        private final WebSocketClient client;

        CallSocketListener(String key, WebSocketClient client) {
            this.key = key;
            this.client = client;
        }

        @Override
        public void onOpen() {
            connected = true;
            client.sendAsync(RequestFactory.buildWithPath(key, AnalyticsTracker.getAccessToken(getApplicationContext())));
        }

        @Override
        public void onError(Throwable cause) {
            // WebSocketClient logs it; the socket reports its close separately.
        }

        @Override
        public void onDisconnect() {
            connected = false;
            sendToScreen(IntentConstants.webSocketConnectionRetryOut, key, null);
        }

        @Override
        public void onClosed(CloseReason reason) {
            connected = false;
        }

        @Override
        public void onMessage(ApiResponse message) {
            sendToScreen(IntentConstants.receiveWebSocketMessageAction, key, message);
        }

        @Override
        public boolean isActive() {
            return clients.get(key) == client;
        }
    }
}
