package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.ixvano.mierudenwa.activity.animation.CustomWaveView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/**
 * The in-call screen as the WebSocket side drives it: its messages arrive by broadcast, what the
 * user sends leaves by broadcast, and the call is saved to the history when the server ends it.
 * The screen is not laid out: its list adapters get their LayoutInflater under a hidden service
 * name, so building a row view throws; the rows are read from the list's adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechMessageActivityTest {

    private static final String KEY = "connection-1";

    private SpeechMessageActivity startCall() {
        SpeechMessageActivity activity = Robolectric.buildActivity(SpeechMessageActivity.class).create().start().resume().get();
        ApiResponse start = new ApiResponse();
        start.setAction(CallConstants.EventNames.callStartSignal);
        start.setCallNo("0312345678");
        receive(activity, start);
        ApiResponse speech = new ApiResponse();
        speech.setAction(CallConstants.EventNames.srrnFinalized);
        speech.setMessage("Hello, this is the clinic");
        receive(activity, speech);
        return activity;
    }

    private void receive(SpeechMessageActivity activity, ApiResponse message) {
        Intent intent = new Intent(IntentConstants.receiveWebSocketMessageAction);
        intent.putExtra(IntentConstants.callSessionDataIntent, KEY);
        intent.putExtra(IntentConstants.webSocketMessageIntent, message);
        activity.sendBroadcast(intent, AppConstants2.broadcastPermission);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String lastSentText() {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals(IntentConstants.sendWebSocketMessageAction, last.getAction());
        assertEquals(KEY, last.getStringExtra(IntentConstants.callSessionDataIntent));
        return ((ApiResponse) last.getSerializableExtra(IntentConstants.webSocketMessageIntent)).getTtsText();
    }

    @Test
    public void listsWhatThePartnerSaysAndSendsTypedText() {
        SpeechMessageActivity activity = startCall();
        ListView list = activity.findViewById(R.id.list_speech_message);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Hello, this is the clinic", ((CallSession) list.getAdapter().getItem(0)).getText());

        ((EditText) activity.findViewById(R.id.edit_speech_message_input)).setText("Good morning");
        activity.findViewById(R.id.button_speech_message_send).performClick();
        assertEquals("Good morning", lastSentText());
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Good morning", ((CallSession) list.getAdapter().getItem(1)).getText());
    }

    @Test
    public void savesTheCallToTheHistoryWhenTheServerEndsIt() {
        SpeechMessageActivity activity = startCall();
        ApiResponse end = new ApiResponse();
        end.setAction(CallConstants.EventNames.disconnectSignal);
        receive(activity, end);

        List<HistoryItem> calls = new RecentCallsStore().listRecentCalls();
        assertEquals(1, calls.size());
        assertEquals("0312345678", calls.get(0).getPhoneNumber());
        List<HistoryAttribute> messages = new MessageBatch().findByCallId(calls.get(0).getId());
        assertEquals(1, messages.size());
        assertEquals("Hello, this is the clinic", messages.get(0).getValue());
    }

    @Test
    public void theWaveStopsWhenTheScreenCloses() {
        // Robolectric ends a repeating animator after one repeat, so frames are run one at a time.
        ShadowChoreographer.setPaused(true);
        ActivityController<SpeechMessageActivity> screen = Robolectric.buildActivity(SpeechMessageActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        CustomWaveView wave = screen.get().waveView;
        assertTrue(wave.isAttachedToWindow() && wave.animator.isStarted());
        screen.pause().stop().destroy();
        assertFalse(wave.animator.isStarted());
    }
}
