package com.ixvano.mierudenwa;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.ixvano.mierudenwa.activity.animation.CustomWaveView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 通話応答エントリのステータス表示と選択中発信元の切替もこのActivityの責務。
 */
public class SpeechMessageActivity extends LaunchRouterActivity {

    public static int[] controlViewIds;
    public LinearLayout backgroundLayout;
    public View footerView;
    public EditText inputEditText;
    public ImageView dialButton;
    public ViewGroup primaryPanel;
    public ViewGroup secondaryPanel;
    public AudioController audioController;
    public SpeechMessageAdapter2 adapter;
    public View actionButton;
    public View cancelButton;
    public ListView listView;
    public ViewGroup startPanel;
    public View rejectView;
    public View footerView2;
    public CustomWaveView waveView;
    public TextView statusText;
    public final String callId;
    public String currentKey;
    public Handler mainHandler;
    public CountdownTimer countdown;
    public boolean initialized;
    public HashMap<String, CallRecord> entries;
    public Map<String, ViewGroup> containers;
    public Map<String, CallSession> activeEntries;
    public Map<String, CallSession> activeItems;
    public Map<String, CallSession> failedMessages;
    public boolean ready;

    public interface ResultCallback {
        void onResult(boolean allow);
    }

    public void cancelByKey(String key) {
        if (key == null) {
            return;
        }
        CallSession matchByUuid = activeEntries.get(key);
        if (matchByUuid != null) {
            activeEntries.remove(key);
            if (activeEntries.size() == 0) {
                waveView.setTime(CustomWaveView.waveIteration);
            }
        }
        List<String> removeKeys = new ArrayList<>();
        boolean isTts = false;
        boolean isDtmf = false;
        for (String keySession : activeItems.keySet()) {
            CallSession callSession = this.failedMessages.get(keySession);
            if (callSession != null && key.equals(callSession.getPartnerId())) {
                removeKeys.add(keySession);
                callSession.setCancelled(true);
                CallSession.MessageType type = callSession.getType();
                if (type == CallSession.MessageType.DTMF) {
                    isDtmf = true;
                } else if (type == CallSession.MessageType.TTS || type == CallSession.MessageType.TTS_FIXED) {
                    isTts = true;
                }
            }
        }
        if (removeKeys.size() == 0) {
            return;
        }

        adapter.notifyDataSetChanged();
        for (String removeKey : removeKeys) {
            activeItems.remove(removeKey);
            failedMessages.remove(removeKey);
        }
        updateButtonStates();

        if (isTts) {
            Analytics.sendEvent(R.string.ga_category_tts, R.string.ga_action_alert, R.string.ga_label_tts_complete_timeout, 1L);
        }
        if (isDtmf) {
            Analytics.sendEvent(R.string.ga_category_dtmf, R.string.ga_action_alert, R.string.ga_label_tts_complete_timeout, 1L);
        }
    }

    public void showSystemMessageOnce(String systemMessage, String fromNumber, CallRecord entry) {
        for (String recorded : entry.getShownSystemMessages()) {
            if (recorded.equals(systemMessage)) {
                return;
            }
        }
        int messageResId;
        int seed = StringHelper.substring();
        if (StringHelper.substring(seed * 3 % seed != 0 ? StringHelper.substring("", 49) : "", -20).equals(systemMessage)) {
            messageResId = R.string.system_message_voice_mail;
        } else {
            int seed1 = StringHelper.substring();
            if (StringHelper.substring(seed1 * 2 % seed1 == 0 ? "" : StringHelper.substring("", 86), 4)
                    .equals(systemMessage)) {
                messageResId = R.string.system_message_annoying;
            } else {
                int seed2 = StringHelper.substring();
                if (!StringHelper.substring(seed2 * 3 % seed2 == 0 ? ""
                        : StringHelper.substring("", 106), 81).equals(systemMessage)) {
                    return;
                }
                messageResId = R.string.system_message_number_notification;
            }
        }
        showMessage(getString(messageResId), fromNumber);
        entry.getShownSystemMessages().add(systemMessage);
    }

    public void logSplashEnd(boolean isSuccess) {
        if (isSuccess) {
            inputEditText.setText("");
        }
        dialButton.setEnabled(false);
        rejectView.setEnabled(false);
        setControlsEnabled(false);
    }

    public void updateButtonStates() {
        try {
            boolean isFailEmpty = failedMessages.size() == 0;

            if (!isFailEmpty) {
                return;
            }
            boolean hasValidInput = hasValidInput();
            dialButton.setEnabled(hasValidInput);
            rejectView.setEnabled(isFailEmpty);

            setControlsEnabled(isFailEmpty);
        } catch (AppException ignored) {
        }
    }

    public void setControlsEnabled(boolean enabled) {
        for (int controlId : controlViewIds) {
            View view = findViewById(controlId);
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    public boolean dismissNotification(String key) {
        CallSession item = activeItems.get(key);
        if (item != null) {
            item.setFinished(true);
            item.setSucceeded(true);
            adapter.notifyDataSetChanged();
            activeItems.remove(key);
            failedMessages.remove(key);
            updateButtonStates();
            return true;
        }
        return false;
    }

    public void onCallAgreed(CallSession item, ViewGroup container) {
        broadcastItem(item);
        container.setVisibility(View.GONE);
        containers.remove(item.getPartnerId());
        refreshSession();

        Analytics.sendEvent(R.string.ga_category_call_agree, R.string.ga_action_button_tap, R.string.ga_label_agree_guidance_auto, 1L);
    }

    public boolean completeWithResult(String key, int statusResId) {
        // without a key, fall back to the last pending entry
        if ((key == null || key.isEmpty()) && failedMessages.size() != 0) {
            Iterator<String> iterator = failedMessages.keySet().iterator();
            while (iterator.hasNext()) {
                key = iterator.next();
            }
        }
        CallSession item = activeItems.get(key);
        if (item != null) {
            if (!item.isStarted() && statusResId == R.string.ga_label_tts_complete_timeout) {
                statusResId = R.string.ga_label_response_timeout;
            }

            item.setFinished(true);
            item.setSucceeded(false);
            item.setTimedOut(true);

            adapter.notifyDataSetChanged();

            failedMessages.remove(key);
            updateButtonStates();

            Analytics.sendEvent(R.string.ga_category_tts, R.string.ga_action_alert, statusResId, 1L);
            return true;
        }
        return false;
    }

    public void hideKeyboard() {
        if (inputEditText.hasFocus()) {
            inputEditText.setFocusable(false);
            inputEditText.setFocusableInTouchMode(false);
            int seed = CharSequenceHelper.subSequence();
            InputMethodManager imm = (InputMethodManager) inputEditText.getContext().getSystemService(
                    CharSequenceHelper.subSequence(4, seed * 4 % seed != 0 ? CharSequenceHelper.subSequence(85, "") : ""));
            if (imm != null) {
                imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            inputEditText.setFocusable(true);
            inputEditText.setFocusableInTouchMode(true);
        }
    }

    public void sendResultBroadcast(String key, int message, int tag, int lable) {
        showMessage(getString(message), key);

        Intent broadcast = new Intent();
        int seed = CharSequenceHelper.subSequence();
        broadcast.setAction(CharSequenceHelper.subSequence(3,
                seed * 2 % seed != 0 ? CharSequenceHelper.subSequence(76, "") : ""));
        int seed1 = CharSequenceHelper.subSequence();
        broadcast.putExtra(CharSequenceHelper.subSequence(4,
                seed1 * 4 % seed1 != 0 ? StringHelper.substring("", 86) : ""), key);

        int seed2 = CharSequenceHelper.subSequence();
        sendBroadcast(broadcast, CharSequenceHelper.subSequence(3,
                seed2 * 4 % seed2 != 0 ? CharSequenceHelper.subSequence(44, "") : ""));
        CallRecord record = entries.get(key);
        if (entries.containsKey(key)) {
            entries.remove(key);
            removeItem(key);
        }

        int seed3 = CharSequenceHelper.subSequence();
        Logger.debug(CharSequenceHelper.subSequence(107,
                seed3 * 2 % seed3 == 0 ? "" : CharSequenceHelper.subSequence(57, "")) + entries.size());
        if (entries.size() != 0) {
            if (key.equals(currentKey)) {
                Iterator<String> iterator = entries.keySet().iterator();
                if (iterator.hasNext()) {
                    selectPartner(iterator.next());
                }
            }
        } else {
            currentKey = null;
        }
        if (entries.size() == 0) {
            onSessionClosed(record, true);
        }

        Analytics.sendEvent(tag, R.string.ga_action_alert, lable, 1L);
    }

    public boolean dismissActive(String key) {
        try {
            CallSession item = activeItems.get(key);
            if (item != null) {
                item.setStopped(true);
                item.setRemoved(true);
                adapter.notifyDataSetChanged();
                activeItems.remove(key);
                failedMessages.remove(key);
                updateButtonStates();
                return true;
            }
        } catch (AppException ignored) {
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!initialized) {
                Toast.makeText(this, R.string.toast_message_app_setup, Toast.LENGTH_SHORT).show();
            } else {
                routeOnLaunch();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showWaveIndicator() {
        if (primaryPanel.getVisibility() == View.GONE && secondaryPanel.getVisibility() == View.GONE
                && startPanel.getVisibility() == View.GONE) {
            footerView.setVisibility(View.VISIBLE);
            waveView.setVisibility(View.VISIBLE);
            waveView.setTime(CustomWaveView.waveIteration);
            ready = true;
        }
    }

    public void showMessage(String message, String fromNumber) {
        CallSession item = createMessage(message, null);
        item.setPartnerId(fromNumber);
        appendMessage(item);
    }

    public synchronized void cancelTimer() {
        try {
            startTimer(0L);
        } catch (AppException ignored) {
        }
    }

}
