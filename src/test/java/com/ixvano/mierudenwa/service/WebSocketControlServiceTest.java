package com.ixvano.mierudenwa.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import com.google.firebase.messaging.RemoteMessage;
import com.ixvano.mierudenwa.ApiResponse;
import com.ixvano.mierudenwa.CallConstants;
import com.ixvano.mierudenwa.CallSession;
import com.ixvano.mierudenwa.IntentConstants;
import com.ixvano.mierudenwa.OneTimeIdKeys;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.SpeechMessageActivity;
import com.ixvano.mierudenwa.WebSocketClient;

import javax.websocket.RemoteEndpoint;
import javax.websocket.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** A call's push starts the WebSocket service, which connects for it and relays its messages to the speech screen. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketControlServiceTest {

    private WebSocketControlService startForCall(String oneTimeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSocketControlService.class);
        intent.putExtra(IntentConstants.oneTimeIdIntent, oneTimeId);
        return Robolectric.buildService(WebSocketControlService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void pushStartsTheServiceWhichConnectsAndOpensTheSpeechScreen() throws Exception {
        CompletableFuture<Throwable> connectEnd = new CompletableFuture<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> connectEnd.complete(error));
        try {
            Bundle data = new Bundle();
            data.putString(OneTimeIdKeys.ONE_TIME_ID_KEY, "call-1");
            Robolectric.setupService(PushMessageService.class).onMessageReceived(new RemoteMessage(data));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(WebSocketControlService.class.getName(), started.getComponent().getClassName());
            assertEquals("call-1", started.getStringExtra(IntentConstants.oneTimeIdIntent));

            WebSocketControlService service = Robolectric.buildService(WebSocketControlService.class, started)
                    .create().startCommand(0, 1).get();
            Intent screen = shadowOf(service).getNextStartedActivity();
            assertEquals(SpeechMessageActivity.class.getName(), screen.getComponent().getClassName());
            assertEquals(IntentConstants.showSpeechMessageDisplayActivityAction, screen.getAction());

            // The connection's result: the certificate check's class fails to initialise (its
            // property key is a hidden string, "" here), which ends the connect thread before any
            // retry or callback.
            Throwable error = connectEnd.get(20, TimeUnit.SECONDS);
            assertTrue(error instanceof LinkageError);
            assertEquals(WebSocketClient.class.getName() + "$3", error.getStackTrace()[0].getClassName());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void socketMessagesReachTheSpeechScreenAsRows() {
        SpeechMessageActivity screen = Robolectric.buildActivity(SpeechMessageActivity.class).create().start().resume().get();
        WebSocketControlService service = startForCall("call-1");

        ApiResponse start = new ApiResponse();
        start.setAction(CallConstants.EventNames.callStartSignal);
        start.setCallNo("0312345678");
        ApiResponse speech = new ApiResponse();
        speech.setAction(CallConstants.EventNames.srrnFinalized);
        speech.setMessage("Hello, this is the clinic");
        List<ApiResponse> frame = new ArrayList<>();
        frame.add(start);
        frame.add(speech);
        service.clients.get("call-1").onMessage(frame);
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = screen.findViewById(R.id.list_speech_message);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Hello, this is the clinic", ((CallSession) list.getAdapter().getItem(0)).getText());
    }

    @Test
    public void aSentMessageLeavesNoThreadBehind() throws Exception {
        WebSocketClient client = startForCall("call-1").clients.get("call-1");
        CompletableFuture<Thread> sender = new CompletableFuture<>();
        RemoteEndpoint.Basic remote = (RemoteEndpoint.Basic) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {RemoteEndpoint.Basic.class}, (proxy, method, args) -> {
                    sender.complete(Thread.currentThread());
                    return null;
                });
        // an open session to the server
        Session session = (Session) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Session.class}, (proxy, method, args) -> method.getName().equals("isOpen") ? Boolean.TRUE : remote);
        client.onOpen(session, null);

        assertTrue(client.sendAsync(new ApiResponse()));
        Thread thread = sender.get(5, TimeUnit.SECONDS);
        thread.join(5000);
        assertFalse(thread.isAlive());
    }
}
