package com.ixvano.mierudenwa;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.ixvano.mierudenwa.activity.animation.CustomWaveView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

public class SpeechMessageActivity extends LaunchRouterActivity {


    public AudioController audioController;

    public final String callId = "";
    public static int[] controlIds = { R.id.view_digit_one, R.id.view_digit_two, R.id.view_digit_three, R.id.view_digit_four, R.id.view_digit_five, R.id.view_digit_six, R.id.view_digit_seven, R.id.view_digit_eight, R.id.view_digit_nine, R.id.view_digit_asterisk, R.id.view_digit_zero, R.id.view_digit_hash };

    public long elapsedSeconds;
    public TextView statusText;
    public TextView durationText;
    public EditText inputEditText;
    public String currentKey = null;
    public View actionView;
    public View actionButton;
    public View dialButton;
    public View dialButton2;
    public CustomWaveView waveView;
    public LinearLayout footerDraftLayout;
    public ListView draftList;
    public View draftCloseButton;
    public View closeButtonView;
    public View callEndEmergencyButton;
    public DraftListAdapter presenter;
    public View footerView;
    public View draftButton;
    public View headerView;
    public View bottomView;
    public Timer heartbeatTimer;
    public View footerView2;
    public ImageView imageView;
    public ImageView dialButtonImage;
    public ImageView iconView;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public View panelView;
    public ImageView inputCloseIcon;

    public LinearLayout dialpadLayout;

    public CountdownTimer countdown = null;


    public int culWidthFit;


    public LinearLayout backgroundLayout2;
    public ViewGroup dialZoneLayout;
    public ListView listView;
    public ArrayList<CallSession> contacts = new ArrayList<CallSession>();
    public SpeechMessageAdapter2 adapter;
    public ViewGroup startPanel;
    public ViewGroup primaryPanel;

    public boolean initialized = false;

    public ViewGroup secondaryPanel;
    public String pendingText = null;

    private void showMessageView(CallSession record, ViewGroup messageView, View markerView) {
        this.onCallAgreed(record, messageView);
    }

    private void runStopCallbackService() {
        this.notifyCallState("", false);
    }

    private void onMessageDismissed(CallSession record, ViewGroup messageView, View markerView)
    {
        this.removeMessageView(record, messageView);
    }

    private void onMessageHidden(CallSession record, ViewGroup messageView, View markerView) {
        this.removeMessageView(record, messageView);
    }

    private void onMessageSelected(CallSession record, View markerView)
    {
        this.startSpeechGuidance(record);
    }

    private void onReconnectConfirmed(String id, DialogInterface actionButton, int requestCode) {
        Intent it1 = new Intent();
        it1.setAction(StringTable.subSequence(63, ""));
        it1.putExtra(StringTable.subSequence(74, ""), id);
        sendBroadcast(it1, StringTable.subSequence(1769, ""));
        Analytics.sendEvent(R.string.ga_category_websocket_reconnect_confirm, R.string.ga_action_button_tap, R.string.ga_label_ok, 1L);
    }

    private void onTtsTimeout(String id)
    {
        this.dismissAlert(id, R.string.ga_label_tts_complete_timeout);
    }

    private void onMessageAppended(CallSession record, ViewGroup messageView, View markerView){
        this.onCallAgreed(record, messageView);
    }

    public Handler delayHandler = new Handler(Looper.getMainLooper());
    private static boolean allowTouch(View view, MotionEvent ev) {
        return true;
    }

    private static boolean allowHover(View view, MotionEvent ev) {
        return true;
    }

    private static boolean allowDrag(View view, MotionEvent ev) {
        return true;
    }

    // Mirrors the visibility state on the panel view, only while it is shown and enabled
    private void onVisibilityChange(boolean active) {
        if (this.panelView.getVisibility() == View.VISIBLE && this.panelView.isEnabled() && this.panelView.isActivated() != active) {
            this.mainHandler.post(() -> this.updateActivated(active));
        }
    }

    private void updateActivated(boolean active) {
        this.panelView.setActivated(active);
    }

    private CallSession createMessage(String id, CallSession.Builder partner) {
        CallSession result = new CallSession();
        result.setType(CallSession.MessageType.INCOMING);
        result.setId(id);

        if (partner != null) {
            result.setHasPartner(true);
            result.setPartner(partner);
        }

        return result;
    }

    private void onSessionCancelled(String id, DialogInterface actionButton, int requestCode) {
        Intent it1 = new Intent();
        it1.setAction(StringTable.subSequence(5, ""));
        it1.putExtra(StringTable.subSequence(171, ""), id);
        sendBroadcast(it1, StringTable.subSequence(1457, ""));
        if (this.entries.containsKey(id)) {
            CallRecord record = this.entries.get(id);
            this.cancelByKey(id);
            this.entries.remove(id);
            this.removeItem(id);
            this.saveMessage(record, id, true);
            if (this.entries.size() == 0) {
                this.currentKey = null;
                this.onSessionClosed(record, true);
            } else if (id.equals(this.currentKey)) {
                Iterator<String> i$ = this.entries.keySet().iterator();
                if (i$.hasNext()) {
                    this.selectPartner(i$.next());
                }
            }
        }

        Analytics.sendEvent(R.string.ga_category_websocket_reconnect_confirm, R.string.ga_action_button_tap, R.string.ga_label_cancel, 1L);

    }

    public void appendMessage(CallSession item) {
        int lastVisible = this.listView.getLastVisiblePosition();
        boolean atEnd = lastVisible == this.adapter.getCount() - 1;
        this.adapter.insert(item, this.adapter.getCount());
        if (this.adapter.getCount() > 1000) {
            this.adapter.remove(this.adapter.getItem(0));
            if (!oldMessagesNotified) {
                oldMessagesNotified = true;
                showMessage(getString(R.string.system_message_old_deleted), null);
                lastVisible = this.listView.getLastVisiblePosition();
                atEnd = (lastVisible == this.adapter.getCount() - 1);
            }
        }

        this.adapter.notifyDataSetChanged();

        if (atEnd) {
            this.listView.smoothScrollToPosition(Math.min(lastVisible + 1, this.adapter.getCount()));
        }
    }

    public void removeMessageView(CallSession record, ViewGroup messageView) {
        Intent it1 = new Intent();
        it1.setAction(StringTable.subSequence(3, ""));
        it1.putExtra(StringTable.subSequence(-50, ""), record.getId());
        it1.putExtra(StringTable.subSequence(629, ""), RequestFactory.buildConditional(record.getState().getStatus(), record.getState().getDetail()));
        sendBroadcast(it1, StringTable.subSequence(6, ""));
        messageView.setVisibility(View.GONE);
        containers.remove(record.getId());
        this.refreshSession();
        Analytics.sendEvent(R.string.ga_category_call_agree, R.string.ga_action_button_tap, R.string.ga_label_agree_guidance_manual, 1L);
    }

    public void onSessionClosed(CallRecord record, boolean flag) {
    }

    public void sendStatusBroadcast(String switchOn, Integer requestId) {
        Intent it1 = new Intent();
        it1.setAction(StringTable.subSequence(31, ""));
        it1.putExtra(StringTable.subSequence(-50, ""), switchOn);
        it1.putExtra(StringTable.subSequence(51, ""), RequestFactory.buildFlagged(requestId.intValue()));
        sendBroadcast(it1, StringTable.subSequence(627, ""));
    }


    public void addMessage(String id, String text, CallSession.Builder viewHolder) {
        CallSession newItem = createMessage(id, viewHolder);
        newItem.setMessage(text);
        this.appendMessage(newItem);
    }

    public void addOutgoingMessage(String id, String view, String guideline) {
        CallSession item = new CallSession();
        item.setType(CallSession.MessageType.OUTGOING);
        item.setMessage(guideline);
        item.setId(id);
        this.activeItems.put(view, item);
        this.failedMessages.put(view, item);
        this.appendMessage(item);
    }

    public void addFailedMessage(String id, String view, String guideline) {
        CallSession item = new CallSession();
        item.setType(CallSession.MessageType.FAILED);
        item.setMessage(guideline);
        item.setId(id);
        this.activeItems.put(view, item);
        this.failedMessages.put(view, item);
        this.appendMessage(item);
    }

    public synchronized void stopTimer() {
        if (this.heartbeatTimer != null) {
            this.heartbeatTimer.cancel();
            this.heartbeatTimer = null;
        }

    }

    public void refreshSession()
    {
        Logger.log(StringHelper.substring("", 1239));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringHelper.substring("", 2867));
        stringBuilder.append(this.currentKey);
        stringBuilder.append(StringHelper.substring("", 4));
        stringBuilder.append(this.containers.size());

        Logger.log(stringBuilder.toString());
        if (this.currentKey == null) {
            return;
        }

        String id = this.containers.size() == 0 ? this.currentKey :this.containers.keySet().iterator().next();
        CallRecord record = this.entries.get(id);
        if (record != null) {
            this.showPartner(record, id);
        }

    }

    public Map<String, ViewGroup> containers = new HashMap<>();
    public Map<String, CallSession> items = new HashMap<>();
    public Map<String, CallSession> activeEntries = new HashMap<>();
    public HashMap<String, CallRecord> entries = new HashMap<>();
    public Map<String, CallSession> activeItems = new HashMap<>();
    public Map<String, CallSession> failedMessages = new HashMap<>();
    public boolean ready = false;
    public boolean oldMessagesNotified = false;
    public ResultCallback visibilityListener = new ResultCallback() {

        public void onResult(boolean result) {
            onVisibilityChange(result);
        }
    };

    public interface ResultCallback {
        void onResult(boolean result);
    }
}
