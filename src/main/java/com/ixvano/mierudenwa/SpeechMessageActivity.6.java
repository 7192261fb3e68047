package com.ixvano.mierudenwa;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvano.mierudenwa.activity.MainActivity;
import com.ixvano.mierudenwa.activity.SplashActivity;
import com.ixvano.mierudenwa.activity.TermActivity;
import com.ixvano.mierudenwa.activity.animation.CustomWaveView;

import java.util.ArrayList;
import java.util.List;

public class SpeechMessageActivity extends LaunchRouterActivity {
    public LinearLayout dialFooterLayout;
    public ImageView callEndImage;
    public LinearLayout backgroundLayout;
    public View displayFooter;
    public EditText messageInput;
    public ImageView sendButton;
    public ViewGroup consentLayout;
    public View dialButton;
    public ImageView inputOpenIcon;
    public ViewGroup catchPhoneConsentLayout;
    public AudioController audioController;
    public SpeechMessageAdapter2 messageAdapter;
    public View closeButton;
    public View draftButton;
    public LinearLayout draftFooterLayout;
    public View speakerButton;
    public ListView messageList;
    public ViewGroup startMidwayLayout;
    public View footerButtons;
    public View typingInfoButton;
    public View emergencyCallEndButton;
    public View draftCloseButton;
    public ListView draftList;
    public ViewGroup dialZone;
    public View callEndButton;
    public View switchButton;
    public View dialCloseButton;
    public CustomWaveView waveView;
    public View typingInfoLayout;
    public TextView sendText;
    public ImageView inputCloseIcon;
    public TextView timeText;
    public ArrayList<CallSession> messages;

    public interface ResultCallback {
        void onResult(boolean result);
    }

    /**
     * Each consent and start-midway layout is searched for its own inner view with a shared id, so
     * the two layout_consent lookups return different views.
     */
    public void initViews() {
        this.backgroundLayout = this.findViewById(R.id.layout_speech_message_background);
        this.consentLayout = this.findViewById(R.id.layout_speech_message_consent);
        View consentView = this.consentLayout.findViewById(R.id.layout_consent);
        View.OnTouchListener consentListener = (view, event) -> allowHover(view, event);
        consentView.setOnTouchListener(consentListener);
        this.catchPhoneConsentLayout = this.findViewById(R.id.layout_speech_message_consent_catch_phone);
        View catchPhoneConsentView = this.catchPhoneConsentLayout.findViewById(R.id.layout_consent);
        View.OnTouchListener catchPhoneListener = (view, event) -> allowDrag(view, event);
        catchPhoneConsentView.setOnTouchListener(catchPhoneListener);
        this.startMidwayLayout = this.findViewById(R.id.layout_speech_message_start_midway);
        View startMidwayView = this.startMidwayLayout.findViewById(R.id.layout_start_midway);
        View.OnTouchListener startMidwayListener = (view, event) -> allowTouch(view, event);
        startMidwayView.setOnTouchListener(startMidwayListener);
        this.callEndButton = this.findViewById(R.id.button_speech_message_call_end);
        this.callEndImage = this.findViewById(R.id.image_speech_message_call_end);
        this.sendText = this.findViewById(R.id.text_speech_message_send);
        this.sendButton = this.findViewById(R.id.button_speech_message_send);
        this.speakerButton = this.findViewById(R.id.button_speech_message_speaker);
        this.closeButton = this.findViewById(R.id.button_speech_message_close);
        this.emergencyCallEndButton = this.findViewById(R.id.button_speech_message_call_end_emergency);
        this.messageList = this.findViewById(R.id.list_speech_message);
        this.waveView = this.findViewById(R.id.view_wave_animation);
        this.displayFooter = this.findViewById(R.id.speech_message_display_footer);
        this.draftFooterLayout = this.findViewById(R.id.speech_message_display_footer_draft);
        this.dialFooterLayout = this.findViewById(R.id.speech_message_display_footer_dial);
        this.switchButton = this.findViewById(R.id.button_speech_message_switch);
        this.footerButtons = this.findViewById(R.id.layout_speech_message_footer_buttons);
        this.inputOpenIcon = this.findViewById(R.id.image_speech_message_input_iconopen);
        this.inputCloseIcon = this.findViewById(R.id.image_speech_message_input_iconclose);
        this.messageInput = this.findViewById(R.id.edit_speech_message_input);
        this.typingInfoLayout = this.findViewById(R.id.layout_speech_message_footer_typing_info);
        this.typingInfoButton = this.findViewById(R.id.button_speech_message_footer_typing_info);
        this.draftButton = this.findViewById(R.id.button_speech_message_draft);
        this.draftList = this.findViewById(R.id.speech_message_draft_list);
        // The close buttons and dial zone are looked up inside their footers, so the footers must
        // be assigned first.
        this.draftCloseButton = this.draftFooterLayout.findViewById(R.id.button_draft_close);
        this.dialButton = this.findViewById(R.id.button_speech_message_dial);
        this.dialCloseButton = this.dialFooterLayout.findViewById(R.id.button_dial_close);
        this.dialZone = this.dialFooterLayout.findViewById(R.id.layout_dial_zone);
        this.timeText = this.findViewById(R.id.text_speech_message_time);
    }

    // Stores the call and the messages that belong to the given call id into the history.
    public void saveHistory(final CallRecord callRecord, final String callId, final boolean unsent) {
        int step;
        String className = null;
        // Boolean.parseBoolean returns true only for "true", so skip is always false here and
        // className is always set.
        boolean skip = Boolean.parseBoolean("0");
        StringBuilder builder = new StringBuilder();
        if (skip) {
            step = 9;
        }
        else {
            className = this.getClass().getName();
            step = 6;
        }

        if (step != 0) {
            builder.append(className).append("#");
        }

        String methodName;
        // Integer.parseInt("0") is 0, so this branch is never taken and methodName always comes
        // from the stack trace.
        if (Integer.parseInt("0") != 0) {
            methodName = null;
        }
        else {
            // Index 2 of the stack trace is the caller frame of this method under the usual
            // Thread.getStackTrace layout, so the trace names the method that called saveHistory.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            methodName = stackTrace[2].getMethodName();
        }

        Logger.trace(builder.append(methodName).toString());
        // Nothing is saved unless the record exists, is visible and has a non-zero timestamp;
        // otherwise the method only writes the trace line.
        if (callRecord != null && callRecord.isVisible() && callRecord.getTimestamp() != 0L) {
            RecentCallsStore trimStore = new RecentCallsStore();
            // Old calls are trimmed before the new one is inserted, so the insert below always
            // fits within the store's kept set.
            trimStore.trimCalls();
            HistoryItem historyItem = new HistoryItem();
            historyItem.setTitle(callRecord.getTitle());
            historyItem.setPriority(callRecord.getPriority());
            historyItem.setTimestamp(callRecord.getTimestamp());

            // Unsent calls get a saved time of 0 rather than the current clock, which keeps them
            // apart from calls that were sent.
            historyItem.setSavedAt((unsent ? 0L : System.currentTimeMillis()));
            RecentCallsStore insertStore = new RecentCallsStore();
            // The insert must come before the loop, because each attribute copies
            // historyItem.getId(), which holds the value the store left on the item.
            insertStore.insertCall(historyItem);
            List<HistoryAttribute> attributes = new ArrayList<>();
            // Sequence numbers start at 1 and rise by one per matching message, in the order of
            // this.messages, so three matching messages get 1, 2 and 3.
            long sequence = 1L;

            // Messages from other calls share the list and are skipped by the call id test; callId
            // must not be null, or equals throws.
            for (CallSession session : this.messages) {
                if (callId.equals(session.getCallId())) {
                    HistoryAttribute attribute = new HistoryAttribute();
                    if (Integer.parseInt("0") != 0) {
                        attribute = null;
                    }
                    else {
                        attribute.setHistoryId(historyItem.getId());
                    }

                    attribute.setSequence(sequence);
                    attribute.setKind(HistoryAttribute.kindOf(session));
                    attribute.setText(session.getText());
                    attribute.setTime(session.getTime());
                    // A failed message is stored with state 1 whatever its direction; other
                    // messages take the send status if outgoing and the receive status if not.
                    if (session.isFailed()) {
                        attribute.setState(1);
                    }
                    else {
                        attribute.setState(session.getMessageType() == CallSession.MessageType.OUTGOING ? session.getSendStatus() : session.getReceiveStatus());
                    }
                    attributes.add(attribute);
                    ++sequence;
                }
            }

            // All attributes are written in one batch after the loop; if no message matches, an
            // empty list is passed.
            MessageBatch messageBatch = new MessageBatch();
            messageBatch.insertAll(attributes);

            Logger.debug(callRecord.toString());
            Logger.debug(historyItem.toString());
        }
    }

    /**
     * Opens exactly one start screen, checking in order: splash first, then main if terms are
     * accepted, otherwise the terms screen.
     */
    public void routeToStartScreen() {
        if (ConnectionHelper.shouldShowSplash(this)) {
            this.startActivity(new Intent(this.getApplicationContext(), SplashActivity.class));
            // A status broadcast is sent after the splash and terms screens, but not after the
            // main screen.
            this.broadcastStatus();
        }
        else if (AnalyticsTracker.isTermsAccepted(this.getApplicationContext())) {
            this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        }
        else {
            this.startActivity(new Intent(this.getApplicationContext(), TermActivity.class));
            this.broadcastStatus();
        }

        // This activity finishes on every path, so it never stays on the back stack below the
        // screen it opened.
        this.finish();
    }
}
