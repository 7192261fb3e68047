package com.ixvano.mierudenwa;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import com.ixvano.mierudenwa.service.WebSocketControlService;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class SpeechMessageActivity extends LaunchRouterActivity {
    public interface CallFinishActionCallback {
        void onFinished(boolean navigateHome);
    }

    public final String callId;
    public String currentKey;
    public HashMap<String, CallRecord> entries;
    public AudioController audioController;
    public Map<String, ViewGroup> containers;
    public TextView statusText;
    public Timer heartbeatTimer;
    public View actionButton;
    public View callEndEmergencyButton;

    public LinearLayout backgroundLayout;
    public ViewGroup startPanel;
    public ListView listView;
    public View closeButtonView;
    public View headerView;
    public View footerView;

    public Handler mainHandler;
    // Runs the delayed follow-up after a message is sent.
    public Handler delayHandler;

    // Starts the one-second timer; a second start is only logged.
    public synchronized void startTimer(long initialSeconds) {
        if (heartbeatTimer != null) {
            int flag = Integer.parseInt("0");
            int modulus = 1;
            int seed;
            int offset;
            if (flag != 0) {
                seed = 1;
                offset = 1;
            } else {
                seed = StringTable.subSequence();
                offset = 6;
                modulus = seed;
            }
            Logger.log(StringTable.subSequence(offset,
                    seed * 4 % modulus == 0 ? "" : StringHelper.substring("", 24)));
            return;
        }

        heartbeatTimer = new Timer();
        DurationTicker task = initialSeconds == 0L ? new DurationTicker() : new DurationTicker(initialSeconds);
        heartbeatTimer.schedule(task, 0L, 1000L);
    }

    // Broadcasts the start of speech guidance, hides the start panel and refreshes the session.
    public void startSpeechGuidance(CallSession state) {
        Intent guidanceIntent = new Intent();
        int actionSeed = StringHelper.substring();
        guidanceIntent.setAction(StringHelper.substring(actionSeed * 5 % actionSeed == 0
                ? ""
                : StringTable.subSequence(59,
                ""),
                4));
        int keySeed = StringHelper.substring();
        guidanceIntent.putExtra(StringHelper.substring(keySeed * 2 % keySeed == 0
                ? "" : StringHelper.substring("", 109), 83), state.getKey());
        int triggerSeed = StringHelper.substring();
        guidanceIntent.putExtra(StringHelper.substring(triggerSeed * 3 % triggerSeed != 0 ? StringHelper.substring("", 48)
                : "", 126),
                RequestFactory.buildConditional(state.getDetails().getFirstValue(), state.getDetails().getSecondValue()));
        int permissionSeed = StringHelper.substring();
        sendBroadcast(guidanceIntent,
                StringHelper.substring(permissionSeed * 2 % permissionSeed == 0
                ? ""
                : StringTable.subSequence(106, ""), 2597));

        String analyticsText = "";
        int firstFlag = Integer.parseInt("0");
        String removeText = "";
        int panelStep = 8;
        int analyticsStep = 0;
        Integer action = null;
        String text;
        int visibility;
        ViewGroup panel;
        if (firstFlag != 0) {
            panelStep = 7;
            text = "";
            visibility = 0;
            panel = null;
        } else {
            panel = startPanel;
            text = "";
            visibility = 8;
        }
        Map<String, ViewGroup> panels;
        int refreshStep;
        if (panelStep != 0) {
            panel.setVisibility(visibility);
            panels = containers;
            text = "";
            refreshStep = 0;
        } else {
            refreshStep = panelStep + 6;
            panels = null;
        }
        if (Integer.parseInt("0") != 0) {
            refreshStep += 11;
            removeText = text;
        } else {
            panels.remove(state.getKey());
            refreshStep += 5;
        }
        if (refreshStep != 0) {
            refreshSession();
        } else {
            analyticsStep = refreshStep + 12;
            analyticsText = removeText;
        }
        int actionId;
        Integer category;
        if (Integer.parseInt("0") != 0) {
            analyticsStep += 5;
            actionId = 1;
            category = null;
        } else {
            category = R.string.ga_category_call_start;
            analyticsStep += 11;
            actionId = R.string.ga_action_button_tap;
        }
        Integer label;
        if (analyticsStep != 0) {
            action = actionId;
            label = R.string.ga_label_speech_guidance_start;
        } else {
            label = null;
        }

        Analytics.trackEvent(category, action, label, 1L);
    }

    // Shows a confirmation dialog when the WebSocket disconnects and offers reconnect/cancel choices.
    public void showReconnectDialog(final String key, boolean isForce) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String analyticsText = "";
        int firstFlag = Integer.parseInt("0");
        String dialogText = "";
        Integer label = null;
        AlertDialog.Builder chain;
        int step;
        String text;
        if (firstFlag != 0) {
            chain = builder;
            text = "";
            step = 13;
            builder = null;
        } else {
            chain = builder.setMessage(R.string.dialog_error_web_socket_disconnect);
            step = 6;
            text = "";
        }
        int analyticsStep = 0;
        int buttonLabel;
        DialogInterface.OnClickListener listener;
        if (step != 0) {
            listener = (dialog, which) -> onReconnectConfirmed(key, dialog, which);
            buttonLabel = R.string.dialog_button_label_ok;
            text = "";
            step = 0;
        } else {
            step += 15;
            listener = null;
            buttonLabel = 1;
        }
        SpeechMessageActivity owner;
        if (Integer.parseInt("0") != 0) {
            step += 11;
            owner = null;
        } else {
            chain = chain.setPositiveButton(buttonLabel, listener);
            buttonLabel = R.string.dialog_button_label_cancel;
            step += 11;
            owner = this;
            text = "";
        }
        int cancelStep;
        if (step != 0) {
            chain = chain.setNegativeButton(buttonLabel, (dialog, which) -> owner.onSessionCancelled(key, dialog, which));
            text = "";
            cancelStep = 0;
        } else {
            cancelStep = step + 13;
        }
        if (Integer.parseInt("0") != 0) {
            cancelStep += 15;
        } else {
            chain.setCancelable(false);
            cancelStep += 10;
            text = "";
        }

        AlertDialog dialog;
        int showStep;
        if (cancelStep != 0) {
            dialog = builder.create();
            text = "";
            showStep = 0;
        } else {
            showStep = cancelStep + 4;
            dialog = null;
        }
        if (Integer.parseInt("0") != 0) {
            showStep += 10;
            dialogText = text;
        } else {
            dialog.setCanceledOnTouchOutside(false);
            showStep += 3;
        }
        int categoryId;
        if (showStep != 0) {
            dialog.show();
            categoryId = R.string.ga_category_websocket_reconnect_confirm;
        } else {
            analyticsStep = showStep + 12;
            analyticsText = dialogText;
            categoryId = 1;
        }
        Integer category;
        Integer action;
        if (Integer.parseInt("0") != 0) {
            analyticsStep += 12;
            category = null;
            action = null;
        } else {
            category = categoryId;
            action = R.string.ga_action_alert;
            analyticsStep += 5;
        }
        long count;
        if (analyticsStep != 0) {
            label = R.string.ga_label_websocket_reconnect_dialog;
            count = 1L;
        } else {
            count = 0L;
        }
        Analytics.trackEvent(category, action, label, count);

        if (isForce) {
            CallRecord record = entries.get(key);
            if (record != null) {
                record.setSelected(true);
            }

            Intent forceIntent = new Intent();
            int actionSeed = StringTable.subSequence();
            forceIntent.setAction(StringTable.subSequence(63,
                    actionSeed * 5 % actionSeed == 0
                    ? ""
                    : StringHelper.substring("", 85)));
            int keySeed = StringTable.subSequence();
            forceIntent.putExtra(StringTable.subSequence(4,
                    keySeed * 2 % keySeed != 0
                    ? StringTable.subSequence(104, "")
                    : ""), key);
            int permissionSeed = StringTable.subSequence();
            sendBroadcast(forceIntent,
                    StringTable.subSequence(-2,
                    permissionSeed * 5 % permissionSeed != 0 ? StringTable.subSequence(46, "")
                    : ""));
        }
    }

    // Calls saveMessage with the flag off and ignores its failure.
    public void connectQuietly(CallRecord entry, String user) {
        try {
            saveMessage(entry, user, false);
        } catch (SocketFailureException ex) {
        }
    }

    // Shows either the emergency button or the end-call button and wires the end-call action.
    public void setupCallButton(String key, String callId) {
        boolean isOneGate = ContactLookup.isMatchingToken(key);
        String text = "";
        boolean enabled = false;
        View button = null;
        int step = 6;
        if (isOneGate) {
            View endButton = actionButton;
            SpeechMessageActivity owner;
            if (Integer.parseInt("0") != 0) {
                step = 10;
                owner = null;
            } else {
                endButton.setVisibility(8);
                owner = this;
            }
            if (step != 0) {
                owner.callEndEmergencyButton.setVisibility(0);
            }
            actionButton.setOnClickListener(null);
        } else {
            View endButton = actionButton;
            int visibleStep;
            String visibleText;
            SpeechMessageActivity owner;
            if (Integer.parseInt("0") != 0) {
                visibleStep = 8;
                visibleText = "";
                owner = null;
            } else {
                endButton.setVisibility(0);
                owner = this;
                visibleText = "";
                visibleStep = 6;
            }
            int enableStep;
            if (visibleStep != 0) {
                owner.callEndEmergencyButton.setVisibility(8);
                enableStep = 0;
            } else {
                enableStep = visibleStep + 6;
                text = visibleText;
            }
            if (Integer.parseInt("0") == 0) {
                button = actionButton;
                enabled = true;
            }
            if (enableStep + 6 != 0) {
                button.setEnabled(enabled);
                button = actionButton;
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpeechMessageActivity activity = SpeechMessageActivity.this;
                    int flag = Integer.parseInt("0");
                    Integer action = null;
                    HashMap<String, CallRecord> records;
                    String recordKey;
                    if (flag != 0) {
                        records = null;
                        recordKey = null;
                    } else {
                        records = activity.entries;
                        recordKey = callId;
                    }
                    CallRecord record = records.get(recordKey);
                    boolean connected = WebSocketControlService.connected;
                    int labelId = 1;

                    if (!connected) {
                        int seed;
                        int modulus;
                        int offset;
                        if (Integer.parseInt("0") != 0) {
                            seed = 1;
                            modulus = 1;
                            offset = 1;
                        } else {
                            seed = StringTable.subSequence();
                            offset = 5;
                            modulus = seed;
                        }
                        Logger.log(StringTable.subSequence(offset,
                                seed * 2 % modulus != 0
                                ? StringHelper.substring("",
                                62) : ""));
                        clearAll();
                        synchronized (this) {
                            if (entries.size() != 0) {
                                entries.clear();
                            }
                        }

                        finish();
                    } else if (callId != null) {
                        Intent intent = new Intent();
                        int actionSeed = StringTable.subSequence();
                        intent.setAction(StringTable.subSequence(867,
                                actionSeed * 5 % actionSeed == 0
                                ? ""
                                : StringHelper.substring("", 46)));
                        int idSeed = StringTable.subSequence();
                        intent.putExtra(StringTable.subSequence(-40,
                                idSeed * 3 % idSeed != 0
                                ? StringHelper.substring("", 99)
                                : ""), callId);
                        int reasonSeed = StringTable.subSequence();
                        intent.putExtra(StringTable.subSequence(4,
                                reasonSeed * 2 % reasonSeed != 0 ? StringHelper.substring("", 24)
                                : ""), RequestFactory.buildEmpty());
                        int permissionSeed = StringTable.subSequence();
                        sendBroadcast(intent,
                                StringTable.subSequence(4,
                                permissionSeed * 2 % permissionSeed == 0
                                ? ""
                                : StringHelper.substring("", 107)));
                        actionButton.setEnabled(false);
                    } else {
                        Intent intent = new Intent();
                        int actionSeed = StringTable.subSequence();
                        intent.setAction(StringTable.subSequence(95,
                                actionSeed * 5 % actionSeed != 0 ? StringTable.subSequence(114, "")
                                : ""));
                        int permissionSeed = StringTable.subSequence();
                        sendBroadcast(intent,
                                StringTable.subSequence(3,
                                permissionSeed * 4 % permissionSeed != 0 ? StringHelper.substring("", 76)
                                : ""));
                        clearAll();
                        synchronized (this) {
                            if (entries.size() != 0) {
                                entries.clear();
                            }
                        }
                        onSessionClosed(record, true);
                    }

                    Integer category = R.string.ga_category_call;
                    if (Integer.parseInt("0") == 0) {
                        action = R.string.ga_action_button_tap;
                        labelId = R.string.ga_label_end_call;
                    }
                    Analytics.trackEvent(category, action, labelId, 1L);
                }
            });

        }
    }

    // Broadcasts a message for the current participant; when asked, also records it and runs a check five seconds later.
    public void notifyCallState(String key, boolean ended) {
        final String message = TextHelper.currentDateString();

        Intent intent = new Intent();
        int actionSeed = StringTable.subSequence();
        intent.setAction(StringTable.subSequence(5,
                actionSeed * 3 % actionSeed == 0
                ? ""
                : StringHelper.substring("", 101)));
        int targetSeed = StringTable.subSequence();
        intent.putExtra(StringTable.subSequence(-20,
                targetSeed * 3 % targetSeed != 0 ? StringHelper.substring("", 120)
                : ""), currentKey);
        int messageSeed = StringTable.subSequence();
        intent.putExtra(StringTable.subSequence(119,
                messageSeed * 5 % messageSeed != 0 ? StringTable.subSequence(122, "")
                : ""), RequestFactory.buildBasic(key, message));
        int permissionSeed = StringTable.subSequence();
        sendBroadcast(intent,
                StringTable.subSequence(2331,
                permissionSeed * 5 % permissionSeed != 0 ? StringHelper.substring("", 115)
                : ""));

        if (ended) {
            addFailedMessage(key, message, currentKey);
            int flag = Integer.parseInt("0");
            SpeechMessageActivity owner = null;
            Handler handler;
            if (flag != 0) {
                handler = null;
            } else {
                handler = delayHandler;
                owner = this;
            }
            SpeechMessageActivity target = owner;
            handler.postDelayed(() -> target.onTtsTimeout(message), 5000L);
        }
    }
}
