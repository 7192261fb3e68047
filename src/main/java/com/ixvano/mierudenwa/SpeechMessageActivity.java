package com.ixvano.mierudenwa;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvano.mierudenwa.activity.MainActivity;
import com.ixvano.mierudenwa.activity.SplashActivity;
import com.ixvano.mierudenwa.activity.TermActivity;
import com.ixvano.mierudenwa.activity.animation.CustomWaveView;
import com.ixvano.mierudenwa.service.CallBackViewService;
import com.ixvano.mierudenwa.service.WebSocketControlService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 音声メッセージ画面Activity
 * 通話応答エントリのステータス表示と選択中発信元の切替もこのActivityの責務。
 */
public class SpeechMessageActivity extends LaunchRouterActivity {

    public AudioController audioController;

    public final String callId = "";
    /**
     * Keypad view ids in the order 1 to 9, asterisk, 0, hash. onCreate pairs them with DIGITS by
     * index, so both arrays must keep the same order and length, and setControlsEnabled enables or
     * dims all twelve views.
     */
    public static int[] controlIds = { R.id.view_digit_one, R.id.view_digit_two, R.id.view_digit_three, R.id.view_digit_four, R.id.view_digit_five, R.id.view_digit_six, R.id.view_digit_seven, R.id.view_digit_eight, R.id.view_digit_nine, R.id.view_digit_asterisk, R.id.view_digit_zero, R.id.view_digit_hash };

    /**
     * Seconds shown by the duration label. Creating a DurationTicker resets it on the caller's
     * thread, and each tick displays it on the main thread and then adds one.
     */
    public long elapsedSeconds;
    public TextView statusText;
    public TextView durationText;
    public EditText inputEditText;
    /**
     * Key into entries of the partner the header shows and that sendSpeech and sendDtmf address.
     * It is null when no partner is selected, which makes refreshSession return at once and sends
     * carry a null partner extra.
     */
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
    public DraftListAdapter draftAdapter;
    public View footerView;
    public View draftButton;
    public View headerView;
    public View bottomView;
    /**
     * Non-null while the one-second ticker runs. startTimer will not create a second one, and
     * stopTimer cancels it and sets it back to null.
     */
    public Timer durationTimer;
    public View footerView2;
    public ImageView imageView;
    public ImageView dialButtonImage;
    public ImageView iconView;
    /**
     * Main-thread handler used by onVisibilityChange, so the panel's activated state is only
     * changed on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public View panelView;
    public ImageView inputCloseIcon;
    public ImageView inputOpenIcon;
    public ImageView sendButton;
    public TextView sendText;
    public ImageView callEndImage;
    public View speakerButton;
    public View switchButton;
    public View footerButtons;
    public View typingInfoLayout;
    public View typingInfoButton;
    public View dialCloseButton;
    public LinearLayout backgroundLayout;

    public LinearLayout dialpadLayout;

    public CountdownTimer countdown = null;


    public int culWidthFit;


    public LinearLayout backgroundLayout2;
    public ViewGroup dialZoneLayout;
    public ListView listView;
    /**
     * List passed to the message adapter in onCreate. saveHistory walks it to collect the rows
     * that belong to one partner id.
     */
    public ArrayList<CallSession> messages = new ArrayList<CallSession>();
    public SpeechMessageAdapter2 adapter;
    public ViewGroup startPanel;
    public ViewGroup primaryPanel;

    /**
     * Becomes true in startCall. Until then the back key only shows the setup toast instead of
     * routing away.
     */
    public boolean initialized = false;

    public ViewGroup secondaryPanel;
    public String pendingText = null;

    /**
     * Takes the same path as onCallAgreed: the row's item is broadcast, messageView is hidden and
     * the partner's container is dropped; markerView plays no part.
     */
    private void showMessageView(CallSession record, ViewGroup messageView, View markerView) {
        this.onCallAgreed(record, messageView);
    }

    /**
     * Sends an empty digit with tracking off, so sendDtmf only broadcasts and adds neither a list
     * row nor a five-second timeout.
     */
    private void runStopCallbackService() {
        this.sendDtmf("", false);
    }

    /**
     * Goes through removeMessageView, which broadcasts for the row's partner, hides the view,
     * drops its container and refreshes the header.
     */
    private void onMessageDismissed(CallSession record, ViewGroup messageView, View markerView)
    {
        this.removeMessageView(record, messageView);
    }

    /**
     * Same handling as a dismissal: removeMessageView broadcasts, hides the view and refreshes.
     */
    private void onMessageHidden(CallSession record, ViewGroup messageView, View markerView) {
        this.removeMessageView(record, messageView);
    }

    /**
     * Selecting a message starts the speech guidance for that row's partner.
     */
    private void onMessageSelected(CallSession record, View markerView)
    {
        this.startSpeechGuidance(record);
    }

    /**
     * Positive-button handler of showReconnectDialog. It broadcasts the partner id with an action,
     * extra key and receiver permission taken from StringTable, then records the OK tap; dialog
     * and which are not read.
     */
    private void onReconnectConfirmed(String id, DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(StringTable.subSequence(63, ""));
        intent.putExtra(StringTable.subSequence(74, ""), id);
        sendBroadcast(intent, StringTable.subSequence(1769, ""));
        Analytics.sendEvent(R.string.ga_category_websocket_reconnect_confirm, R.string.ga_action_button_tap, R.string.ga_label_ok, 1L);
    }

    /**
     * Posted five seconds after a tracked keypad digit. If the digit's result already arrived,
     * dismissActive removed the id from activeItems, so dismissAlert finds nothing and returns
     * false; otherwise the row is marked stopped and a timeout is logged.
     */
    private void onTtsTimeout(String id)
    {
        this.dismissAlert(id, R.string.ga_label_tts_complete_timeout);
    }

    /**
     * Handled exactly like an agreement: the item is broadcast and its view is hidden.
     */
    private void onMessageAppended(CallSession record, ViewGroup messageView, View markerView){
        this.onCallAgreed(record, messageView);
    }

    // Runs the delayed follow-up after a message is sent.
    public Handler delayHandler = new Handler(Looper.getMainLooper());
    /**
     * Returning true from an OnTouchListener consumes every event, so touches on the start card
     * stop there and do not reach views beneath it.
     */
    private static boolean allowTouch(View view, MotionEvent ev) {
        return true;
    }

    /**
     * Consumes every touch on the first consent card in the same way.
     */
    private static boolean allowHover(View view, MotionEvent ev) {
        return true;
    }

    /**
     * Consumes every touch on the second consent card in the same way.
     */
    private static boolean allowDrag(View view, MotionEvent ev) {
        return true;
    }

    // Mirrors the visibility state on the panel view, only while it is shown and enabled
    private void onVisibilityChange(boolean active) {
        // The check runs now but the change is posted, so the panel only flips when it is visible,
        // enabled and not already in the requested state at the time of the check.
        if (this.panelView.getVisibility() == View.VISIBLE && this.panelView.isEnabled() && this.panelView.isActivated() != active) {
            this.mainHandler.post(() -> this.updateActivated(active));
        }
    }

    private void updateActivated(boolean active) {
        this.panelView.setActivated(active);
    }

    /**
     * Builds a SYSTEM row. The directive flag and value are set only when a directive is given, so
     * rows from showMessage carry none.
     */
    private CallSession createMessage(String text, CallSession.CallDirective directive) {
        CallSession result = new CallSession();
        result.setType(CallSession.MessageType.SYSTEM);
        result.setText(text);

        if (directive != null) {
            result.setHasDirective(true);
            result.setDirective(directive);
        }

        return result;
    }

    /**
     * Negative-button handler of showReconnectDialog. After the broadcast, a known partner has its
     * pending sends stopped by cancelByKey, its entry removed before removeItem so refreshSession
     * cannot show it again, and its history saved with unsent true, which stores an end time of 0.
     */
    private void onSessionCancelled(String id, DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(StringTable.subSequence(5, ""));
        intent.putExtra(StringTable.subSequence(171, ""), id);
        sendBroadcast(intent, StringTable.subSequence(1457, ""));
        if (this.entries.containsKey(id)) {
            CallRecord record = this.entries.get(id);
            this.cancelByKey(id);
            this.entries.remove(id);
            this.removeItem(id);
            this.saveHistory(record, id, true);
            // The last partner is gone: currentKey is cleared first, then onSessionClosed receives
            // the removed record.
            if (this.entries.size() == 0) {
                this.currentKey = null;
                this.onSessionClosed(record, true);
            } else if (id.equals(this.currentKey)) {
                Iterator<String> keys = this.entries.keySet().iterator();
                if (keys.hasNext()) {
                    this.selectPartner(keys.next());
                }
            }
        }

        // The cancel tap is recorded even when the id was not in entries.
        Analytics.sendEvent(R.string.ga_category_websocket_reconnect_confirm, R.string.ga_action_button_tap, R.string.ga_label_cancel, 1L);

    }

    /**
     * Follows the newest row only if the list already showed the last row. Example: 12 rows with
     * last visible index 11 gives atEnd true; after the insert there are 13 rows and the scroll
     * target is min(12, 13) = 12, the new row.
     */
    public void appendMessage(CallSession item) {
        int lastVisible = this.listView.getLastVisiblePosition();
        boolean atEnd = lastVisible == this.adapter.getCount() - 1;
        this.adapter.insert(item, this.adapter.getCount());
        // Caps the list at 1000 rows by dropping the oldest one after each insert past the limit.
        if (this.adapter.getCount() > 1000) {
            this.adapter.remove(this.adapter.getItem(0));
            // The flag is set before showMessage because showMessage re-enters appendMessage; that
            // nested call trims again but, seeing the flag, does not post another notice. atEnd is
            // then recomputed for the grown list.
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

    /**
     * Broadcasts the partner id plus a conditional request built from the row record's priority
     * and number, so the row must have a record. It then hides the view and drops the container;
     * refreshSession may then show another partner whose container remains, or the current one.
     */
    public void removeMessageView(CallSession record, ViewGroup messageView) {
        Intent intent = new Intent();
        intent.setAction(StringTable.subSequence(3, ""));
        intent.putExtra(StringTable.subSequence(-50, ""), record.getPartnerId());
        intent.putExtra(StringTable.subSequence(629, ""), RequestFactory.buildConditional(record.getRecord().getPriority(), record.getRecord().getPhoneNumber()));
        sendBroadcast(intent, StringTable.subSequence(6, ""));
        messageView.setVisibility(View.GONE);
        containers.remove(record.getPartnerId());
        this.refreshSession();
        Analytics.sendEvent(R.string.ga_category_call_agree, R.string.ga_action_button_tap, R.string.ga_label_agree_guidance_manual, 1L);
    }

    /**
     * Empty here. It is called with the last removed record once entries becomes empty:
     * removePartner passes false, while onSessionCancelled, sendResultBroadcast and the end-call
     * button pass true.
     */
    public void onSessionClosed(CallRecord record, boolean flag) {
    }

    /**
     * requestId is unboxed with intValue, so a null value throws NullPointerException before
     * anything is sent.
     */
    public void sendStatusBroadcast(String partnerId, Integer requestId) {
        Intent intent = new Intent();
        intent.setAction(StringTable.subSequence(31, ""));
        intent.putExtra(StringTable.subSequence(-50, ""), partnerId);
        intent.putExtra(StringTable.subSequence(51, ""), RequestFactory.buildFlagged(requestId.intValue()));
        sendBroadcast(intent, StringTable.subSequence(627, ""));
    }


    /**
     * Same as showMessage but with an optional directive attached to the SYSTEM row.
     */
    public void addMessage(String text, String partnerId, CallSession.CallDirective directive) {
        CallSession newItem = createMessage(text, directive);
        newItem.setPartnerId(partnerId);
        this.appendMessage(newItem);
    }

    /**
     * Registers the spoken row under ttsId in both activeItems and pendingMessages; a non-empty
     * pendingMessages keeps updateButtonStates from re-enabling input until dismissNotification or
     * completeWithResult clears the id.
     */
    public void addOutgoingMessage(String text, String ttsId, String partnerKey) {
        CallSession item = new CallSession();
        item.setType(CallSession.MessageType.TTS);
        item.setPartnerId(partnerKey);
        item.setText(text);
        this.activeItems.put(ttsId, item);
        this.pendingMessages.put(ttsId, item);
        this.appendMessage(item);
    }

    /**
     * Keypad counterpart of addOutgoingMessage. The id stays pending until dismissActive handles
     * the result or the timeout path through dismissAlert runs.
     */
    public void addDtmfMessage(String digit, String dtmfId, String partnerKey) {
        CallSession item = new CallSession();
        item.setType(CallSession.MessageType.DTMF);
        item.setPartnerId(partnerKey);
        item.setText(digit);
        this.activeItems.put(dtmfId, item);
        this.pendingMessages.put(dtmfId, item);
        this.appendMessage(item);
    }

    /**
     * Synchronized with startTimer and cancelTimer so the null check and the reset of
     * durationTimer cannot interleave with a start.
     */
    public synchronized void stopTimer() {
        if (this.durationTimer != null) {
            this.durationTimer.cancel();
            this.durationTimer = null;
        }

    }

    /**
     * Logs the current key and the container count, then picks whose header to show.
     */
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

        // An open container takes precedence over the selection. Example: containers holds B and
        // currentKey is A, so B's header is shown. A chosen key with no entry in entries shows
        // nothing.
        String id = this.containers.size() == 0 ? this.currentKey :this.containers.keySet().iterator().next();
        CallRecord record = this.entries.get(id);
        if (record != null) {
            this.showPartner(record, id);
        }

    }

    /**
     * Per-partner panel views by partner id. While any is present, refreshSession shows that
     * partner instead of currentKey and selectPartner leaves the header alone.
     */
    public Map<String, ViewGroup> containers = new HashMap<>();
    /**
     * Rows owned by a message id, each possibly with its own Timer; removeItem and clearAll cancel
     * the timer before removing the row from the adapter.
     */
    public Map<String, CallSession> items = new HashMap<>();
    /**
     * The recognition row still being updated, at most one per partner key; addOrUpdateItem
     * rewrites it in place until a finalized result removes it.
     */
    public Map<String, CallSession> activeEntries = new HashMap<>();
    /**
     * Call records by partner key. Its size decides whether another partner gets selected or the
     * session closes.
     */
    public HashMap<String, CallRecord> entries = new HashMap<>();
    /**
     * Sent spoken and keypad rows by generated id, kept until a completion or result arrives.
     * dismissAlert and completeWithResult leave the id here, so a later completion can still find
     * the row.
     */
    public Map<String, CallSession> activeItems = new HashMap<>();
    /**
     * Ids whose sends have no outcome yet. updateButtonStates does nothing while it is non-empty,
     * and the empty-id fallbacks pick the last key it yields.
     */
    public Map<String, CallSession> pendingMessages = new HashMap<>();
    /**
     * Set by showWaveIndicator once all three panels are gone.
     */
    public boolean ready = false;
    /**
     * Ensures the old-messages notice is added at most once for the life of this activity.
     */
    public boolean oldMessagesNotified = false;
    /**
     * Forwards each result to onVisibilityChange, which may toggle the panel's activated state.
     */
    public ResultCallback visibilityListener = new ResultCallback() {

        public void onResult(boolean result) {
            onVisibilityChange(result);
        }
    };

    public interface ResultCallback {
        void onResult(boolean result);
    }


	/**
	 * アイテム追加（ブロードキャスト）
	 *
	 * @param item CallSession
	 */
	public void broadcastItem(final CallSession item) {
		// The extras carry the row's message type and a list-based request from its record's
		// priority and number, so a row without a record throws NullPointerException here.
		Intent intent = new Intent();
		intent.setAction(CharSequenceHelper.subSequence(6, ""));
		intent.putExtra(CharSequenceHelper.subSequence(1305, ""), item.getType());
		intent.putExtra(CharSequenceHelper.subSequence(51, ""), RequestFactory.buildWithList(item.getRecord().getPriority(), item.getRecord().getPhoneNumber()));
		sendBroadcast(intent, CharSequenceHelper.subSequence(3, ""));
	}

	/**
	 * 相手の削除
	 * 現在アクティブな相手を削除した場合は、残っている先頭の相手を選択状態とする
	 * @param key キー
	 */
	public void removePartner(final String key) {
		// The broadcast is sent even for a key that is not in entries.
		Intent intent = new Intent();
		intent.setAction(StringHelper.substring("", 110));
		intent.putExtra(StringHelper.substring("", 174), key);
		sendBroadcast(intent, StringHelper.substring("", -16));
		// The record is read before removal so onSessionClosed can still receive it; it is null
		// for an unknown key.
		CallRecord finalPartner = entries.get(key);
		if (entries.containsKey(key)) {
			// The entry goes first so the refreshSession inside removeItem cannot show this
			// partner's header again.
			entries.remove(key);
			removeItem(key);
		}

		int size = entries.size();
		// Logs how many partners remain.
		Logger.info(new StringBuilder().append(StringHelper.substring("", 4)).append(size).toString());


		// アクティブの音声メッセージを削除した場合先頭のメッセージを表示
		if (entries.size() != 0) {
			// Only a removal of the selected partner changes the selection; otherwise the current
			// one stays.
			if (key.equals(currentKey)) {
				Iterator<String> iterator = entries.keySet().iterator();
				if (iterator.hasNext()) {
					selectPartner(iterator.next());
				}
			}
		} else {
			currentKey = null;
		}

		// Checked after the selection step; with no partners left, the removed record goes to
		// onSessionClosed with false.
		if (entries.size() == 0) {
			onSessionClosed(finalPartner, false);
		}
	}

	/**
	 * 音声メッセージ状態追加・表示用処理
	 *
	 * @param text       認識したテキスト
	 * @param partnerKey 相手のキー
	 */
	public void addOrUpdateItem(final String text, final String partnerKey) {
		// The recognition row currently being built for this partner, if any.
		CallSession currentCallSession = activeEntries.get(partnerKey);

		boolean isReady = false;
		// The partner's ready state is read only when the row is created; later updates to the
		// same row do not change its catch flag.
		if (entries.get(partnerKey) != null && entries.get(partnerKey).isReady()) {
			isReady = true;
		}
		if (currentCallSession == null) {
			CallSession item = new CallSession();
			item.setType(CallSession.MessageType.RECOGNITION);
			// Appending "" turns a null text into the string "null" rather than throwing.
			item.setText(text + "");

			// 送信可能音声メッセージ
			item.setCatch(isReady);
			item.setPartnerId(partnerKey);

			activeEntries.put(partnerKey, item);
			appendMessage(item);
		} else {
			// Only the text of the existing row changes, so the row count stays the same.
			currentCallSession.setText(text + "");
			int lastIndex = listView.getLastVisiblePosition();
			// If the last row was visible, scroll to it again so the grown text stays in view;
			// lastIndex already is the last position here.
			boolean scrollBottom = lastIndex == (adapter.getCount() - 1);

			adapter.notifyDataSetChanged();
			if (scrollBottom) {
				listView.smoothScrollToPosition(lastIndex);
			}
		}

		// Every update switches the wave to the amplitude state; cancelByKey and showWaveIndicator
		// set it back to density.
		waveView.setTime(CustomWaveView.waveAmplitude);
	}

	/**
	 * オーバーレイ表示サービスを起動し、指定時はタスクを背面に移す。
	 */
	public void minimizeToOverlay(final boolean backpressed) {

		// Logs the class name and a method name taken from the current stack trace.
		Logger.debug(new StringBuilder().append(getClass().getName())
				.append("")
				.append(Thread.currentThread().getStackTrace()[2].getMethodName()).toString());
		// オーバーレイ表示が許可されていない場合は何もしない
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// From API 23 drawing over other apps needs the user's permission; without it no
			// overlay service starts and the task is not moved back either.
			boolean canDrawOver = Settings.canDrawOverlays(SpeechMessageActivity.this);
			if (!canDrawOver) {
				return;
			}
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// From API 26 a background-started service has to be a foreground service, which must
			// then call startForeground promptly.
			startForegroundService(new Intent(getApplicationContext(), CallBackViewService.class));
		} else {
			startService(new Intent(getApplicationContext(), CallBackViewService.class));
		}

		try {
			// Blocks the calling thread for 300 ms, which is the UI thread when this runs from the
			// close button. An interrupt is swallowed and the interrupt flag is not restored.
			Thread.sleep(300);
		} catch (InterruptedException e) {
			// ignore.
		}
		if (backpressed) {
			try {
				// moveTaskToBack(true) moves the whole task behind others even when this activity
				// is not its root; any failure is only logged.
				moveTaskToBack(true);
			} catch (Exception e) {
				Logger.error(CharSequenceHelper.subSequence(-41, ""), e);
			}
		}
	}

	/**
	 * 相手の表示
	 * - 相手名が存在する場合は相手名を表示する
	 * - 存在しない場合は表示名を生成して表示する
	 *
	 * @param partner CallRecord
	 * @param key     String
	 */
	public void showPartner(final CallRecord partner, final String key) {
		// Uses the stored partner name, or a display name that ContactLookup builds from the
		// record.
		TextView titleView = findViewById(R.id.text_header_partner_name);
		String partnerName = partner.getPartnerName();
		String number = partner.getPhoneNumber();
		titleView.setText(partnerName != null ? partnerName : ContactLookup.buildDisplayName(partner, getApplicationContext()));
		// Every header refresh re-wires the end-call button for this partner, replacing any
		// previous click listener.
		setupCallButton(number, key);
	}

	/**
	 * 指定したIDの音声メッセージ表示とアイテムを削除します。
	 * @param messageId 音声メッセージID
	 */
	public void removeItem(final String messageId) {

		// Hides and forgets the partner's panel. When partners remain but no panel is left, the
		// wave indicator is shown instead.
		ViewGroup container = containers.get(messageId);
		if (container != null) {
			container.setVisibility(View.GONE);

			containers.remove(messageId);

			if (entries.size() != 0 && containers.size() == 0) {
				showWaveIndicator();
			}
		}

		CallSession item = items.get(messageId);
		if (item != null) {
			// A row with a running Timer has it cancelled before the row is removed from the
			// adapter.
			Timer timer = item.getTimer();
			if (timer != null) {
				timer.cancel();
			}

			adapter.remove(item);
			items.remove(messageId);
		}

		// refreshSession runs even when nothing matched, and the adapter is only notified when a
		// row was actually removed.
		refreshSession();

		if (item != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * アラート抑止
	 * IDが空の場合は最後の失敗メッセージを対象とする
	 */
	public boolean dismissAlert(final String messageId, final int labelId) {
		// An empty or null id falls back to the last key the HashMap iterator yields, which need
		// not be the newest send.
		String id = messageId;
		if ((id == null || id.isEmpty()) && pendingMessages.size() != 0) {
			for (Iterator<String> iterator = pendingMessages.keySet().iterator();
				 iterator.hasNext();) {
				id = iterator.next();
			}
		}

		CallSession item = activeItems.get(id);
		if (item != null) {
			int label = labelId;
			// A TTS-complete timeout on a row whose send never completed is logged as a response
			// timeout instead.
			if (!item.isSendCompleted() && label == R.string.ga_label_tts_complete_timeout) {
				label = R.string.ga_label_response_timeout;
			}
			// Marks the row failed-looking but keeps it in activeItems; only pendingMessages loses
			// the id, so input can be re-enabled.
			item.setPlaybackCompleted(false);
			item.setAnimationStopped(true);

			adapter.notifyDataSetChanged();

			pendingMessages.remove(id);

			updateButtonStates();
			Analytics.sendEvent(R.string.ga_category_dtmf,
					R.string.ga_action_alert, label, 1L);
			return true;
		}
		return false;
	}

	/**
	 * 選択している相手を変更する
	 *
	 * @param key 相手
	 */
	public void selectPartner(final String key) {
		// 選択済みの場合処理不要
		if (key.equals(currentKey)) {
			// Selecting the same key again does nothing, so no header refresh or log happens.
			return;
		}
		Logger.info(new StringBuilder().append(StringHelper.substring("", 98))
				.append(key).toString());
		currentKey = key;

		// 関連するitemを表示する
		CallRecord record = entries.get(key);
		// With a panel open the header stays on the panel's partner; refreshSession decides later.
		if (record != null && containers.size() == 0) {
			showPartner(record, currentKey);
		}

	}

	/**
	 * 相手ごとの未開始時の案内・通話時間の分析ログを送信する
	 */
	public void logPartnerState(final String partnerUrl) {
		// Unknown partners produce no events at all.
		CallRecord partner = entries.get(partnerUrl);
		if (partner == null) {
			return;
		}
		int action = R.string.ga_action_manual;
		int label = R.string.ga_label_send;

		// A partner that never became visible logs a not-started agreement: app-originated calls
		// only in manual app guidance mode, others as auto with a label chosen by priority, 1
		// giving send and anything else receive.
		if (!partner.isVisible()) {
			if (partner.isFromApp()) {
				if (AnalyticsTracker.getAppGuidanceMode(getApplicationContext()) == AnalyticsTracker.GuidanceSetting.GuidanceMode.MANUAL) {
					Analytics.sendEvent(R.string.ga_category_not_started_agree,
							R.string.ga_action_manual,
							R.string.ga_label_app_send, 1L);
				}
			} else {
				int autoLabel;
				if (partner.getPriority() == 1) {
					AnalyticsTracker.getSendGuidanceMode(getApplicationContext());
					autoLabel = R.string.ga_label_send;
				} else {
					AnalyticsTracker.getReceiveGuidanceMode(getApplicationContext());
					autoLabel = R.string.ga_label_receive;
				}
				Analytics.sendEvent(R.string.ga_category_not_started_agree,
						R.string.ga_action_auto,
						autoLabel, 1L);
			}
		}

		// A partner that still owns a row logs a not-started guidance event. Example: priority 2
		// with receive guidance AUTO gives action auto and label receive; priority 1 with send
		// guidance not AUTO keeps manual and send.
		if (items.containsKey(partnerUrl)) {
			if (partner.isFromApp()) {
				if (AnalyticsTracker.getAppGuidanceMode(getApplicationContext()) == AnalyticsTracker.GuidanceSetting.GuidanceMode.AUTO) {
					action = R.string.ga_action_auto;
				}
			} else if (partner.getPriority() == 1) {
				if (AnalyticsTracker.getSendGuidanceMode(getApplicationContext()) == AnalyticsTracker.GuidanceSetting.GuidanceMode.AUTO) {
					action = R.string.ga_action_auto;
				}
			} else if (AnalyticsTracker.getReceiveGuidanceMode(getApplicationContext()) != AnalyticsTracker.GuidanceSetting.GuidanceMode.AUTO) {
				label = R.string.ga_label_receive;
			} else {
				label = R.string.ga_label_receive;
				action = R.string.ga_action_auto;
			}
			Analytics.sendEvent(R.string.ga_category_not_started_guidance,
					action,
					label, 1L);

		}
		// 通話時間の記録
		long nowTime = System.currentTimeMillis();
		long startTime = partner.getTimestamp();
		// Rounds elapsed time up to whole seconds. Example: 61,200 ms gives ceil(61.2) = 62
		// seconds.
		int talkTime = (int) Math.ceil((nowTime - startTime) / 1000.0D);
		// Skipped when no start time was set or when the clock gives zero or a negative span.
		if (partner.getTimestamp() != 0 && talkTime > 0) {
			Analytics.sendTextEvent(R.string.ga_category_talk,
					R.string.ga_action_talk_time,
					String.format(getString(R.string.ga_label_talk_time), talkTime),
					1L);
		}

	}

	/**
	 * 入力欄に有効な文字列が入力されているか判定する
	 */
	public boolean hasValidInput() {
		// The cast throws ClassCastException if the field's Editable is of another class; a null
		// text returns false.
		SpannableStringBuilder editable = (SpannableStringBuilder) inputEditText.getText();
		if (editable != null) {
			String text = editable.toString();
			text = text.trim();

			// Strips patterns taken from StringHelper: replaceAll removes every regex match, while
			// each replaceFirst removes only the first match of its pattern.
			text = text.replaceAll(StringHelper.substring("", 130), "");
			text = text.replaceFirst(StringHelper.substring("", 3), "");
			text = text.replaceFirst(StringHelper.substring("", 3245), "");
			// True only when something remains after trimming and stripping.
			return !TextHelper.isNullOrEmpty(text);
		}
		return false;
	}

	/**
	 * 一覧から全ての音声メッセージ情報を削除し、画面を更新する
	 */
	public void clearAll() {

		// Nothing to clear, so refreshSession and the adapter notification are skipped as well.
		if (containers.size() == 0 && items.size() == 0) {
			return;
		}

		for (Object key : containers.keySet()) {
			ViewGroup container = containers.get((String) key);
			container.setVisibility(View.GONE);
		}

		// Each row's timer is cancelled before its row leaves the adapter.
		for (Object key : items.keySet()) {
			Timer timer = items.get((String) key).getTimer();
			if (timer != null) {
				timer.cancel();
			}
			adapter.remove(items.get((String) key));
		}

		// Both maps are emptied before refreshSession, so the header falls back to currentKey;
		// entries is left untouched here.
		containers.clear();
		items.clear();

		refreshSession();

		adapter.notifyDataSetChanged();
	}


    public void cancelByKey(String key) {
        if (key == null) {
            return;
        }
        // Drops the partner's recognition row; once no partner has one, the wave goes back to
        // density.
        CallSession matchByUuid = activeEntries.get(key);
        if (matchByUuid != null) {
            activeEntries.remove(key);
            if (activeEntries.size() == 0) {
                waveView.setTime(CustomWaveView.waveDensity);
            }
        }
        List<String> removeKeys = new ArrayList<>();
        boolean isTts = false;
        boolean isDtmf = false;
        // Walks activeItems keys but reads the rows from pendingMessages, so sends already taken
        // out of pendingMessages, such as by dismissAlert, are skipped.
        for (String keySession : activeItems.keySet()) {
            CallSession callSession = this.pendingMessages.get(keySession);
            if (callSession != null && key.equals(callSession.getPartnerId())) {
                // Keys are collected and removed after the loop, because removing from activeItems
                // while iterating its keySet would throw ConcurrentModificationException.
                removeKeys.add(keySession);
                callSession.setAnimationStopped(true);
                CallSession.MessageType type = callSession.getType();
                if (type == CallSession.MessageType.DTMF) {
                    isDtmf = true;
                } else if (type == CallSession.MessageType.TTS || type == CallSession.MessageType.QUICK) {
                    isTts = true;
                }
            }
        }
        // No pending sends for this partner: no redraw, button update or event.
        if (removeKeys.size() == 0) {
            return;
        }

        adapter.notifyDataSetChanged();
        for (String removeKey : removeKeys) {
            activeItems.remove(removeKey);
            pendingMessages.remove(removeKey);
        }
        updateButtonStates();

        // At most one timeout event per kind is logged, however many rows were stopped.
        if (isTts) {
            Analytics.sendEvent(R.string.ga_category_tts, R.string.ga_action_alert, R.string.ga_label_tts_complete_timeout, 1L);
        }
        if (isDtmf) {
            Analytics.sendEvent(R.string.ga_category_dtmf, R.string.ga_action_alert, R.string.ga_label_tts_complete_timeout, 1L);
        }
    }

    public void showSystemMessageOnce(String systemMessage, String fromNumber, CallRecord entry) {
        // A system message already recorded in the entry's tags is shown at most once per call.
        for (String recorded : entry.getTags()) {
            if (recorded.equals(systemMessage)) {
                return;
            }
        }
        int messageResId;
        int seed = StringHelper.substring();
        // The message is compared with three strings from StringHelper, mapped to the voice-mail,
        // annoying-call and number-notification texts; any other value returns without a message
        // and without a tag.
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
        // The tag is added only after the message is shown, so a failure before this line lets the
        // same message be tried again.
        showMessage(getString(messageResId), fromNumber);
        entry.getTags().add(systemMessage);
    }

    /**
     * Disables sending, quick speech and the keypad; they come back only through
     * updateButtonStates once nothing is pending.
     */
    public void lockInputAfterSend(boolean clearText) {
        if (clearText) {
            inputEditText.setText("");
        }
        sendButton.setEnabled(false);
        typingInfoButton.setEnabled(false);
        setControlsEnabled(false);
    }

    public void updateButtonStates() {
        try {
            // While anything is pending the controls are left as they are, which keeps the lock
            // from lockInputAfterSend in place.
            boolean noPending = pendingMessages.size() == 0;

            if (!noPending) {
                return;
            }
            boolean hasValidInput = hasValidInput();
            // The send button additionally needs valid input, while quick speech and the keypad
            // only need nothing pending.
            sendButton.setEnabled(hasValidInput);
            typingInfoButton.setEnabled(noPending);

            setControlsEnabled(noPending);
        } catch (AppException ignored) {
        }
    }

    /**
     * Disabled keys are also dimmed to half opacity. A missing view id makes findViewById return
     * null and this throws NullPointerException.
     */
    public void setControlsEnabled(boolean enabled) {
        for (int controlId : controlIds) {
            View view = findViewById(controlId);
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    /**
     * Handles a server TTS completion: the row is marked both sent and played and leaves both
     * maps. Unknown or already handled ids return false.
     */
    public boolean dismissNotification(String key) {
        CallSession item = activeItems.get(key);
        if (item != null) {
            item.setSendCompleted(true);
            item.setPlaybackCompleted(true);
            adapter.notifyDataSetChanged();
            activeItems.remove(key);
            pendingMessages.remove(key);
            updateButtonStates();
            return true;
        }
        return false;
    }

    /**
     * Same steps as removeMessageView but with broadcastItem's request and the automatic-guidance
     * label.
     */
    public void onCallAgreed(CallSession item, ViewGroup container) {
        broadcastItem(item);
        container.setVisibility(View.GONE);
        containers.remove(item.getPartnerId());
        refreshSession();

        Analytics.sendEvent(R.string.ga_category_call_agree, R.string.ga_action_button_tap, R.string.ga_label_agree_guidance_auto, 1L);
    }

    public boolean completeWithResult(String key, int statusResId) {
        // without a key, fall back to the last pending entry
        if ((key == null || key.isEmpty()) && pendingMessages.size() != 0) {
            Iterator<String> iterator = pendingMessages.keySet().iterator();
            while (iterator.hasNext()) {
                key = iterator.next();
            }
        }
        CallSession item = activeItems.get(key);
        if (item != null) {
            // Checked before sendCompleted is set below. Example: a row not yet sent with the TTS
            // timeout label is logged as a response timeout.
            if (!item.isSendCompleted() && statusResId == R.string.ga_label_tts_complete_timeout) {
                statusResId = R.string.ga_label_response_timeout;
            }

            // Unlike dismissAlert this marks the send completed, and like it, keeps the row in
            // activeItems.
            item.setSendCompleted(true);
            item.setPlaybackCompleted(false);
            item.setAnimationStopped(true);

            adapter.notifyDataSetChanged();

            pendingMessages.remove(key);
            updateButtonStates();

            Analytics.sendEvent(R.string.ga_category_tts, R.string.ga_action_alert, statusResId, 1L);
            return true;
        }
        return false;
    }

    public void hideKeyboard() {
        // Turning focusability off clears the field's focus while the keyboard is hidden; it is
        // restored afterwards so the user can tap into the field again.
        if (inputEditText.hasFocus()) {
            inputEditText.setFocusable(false);
            inputEditText.setFocusableInTouchMode(false);
            int seed = CharSequenceHelper.subSequence();
            // The service name comes from CharSequenceHelper; a null manager only skips the hide.
            InputMethodManager imm = (InputMethodManager) inputEditText.getContext().getSystemService(
                    CharSequenceHelper.subSequence(4, seed * 4 % seed != 0 ? CharSequenceHelper.subSequence(85, "") : ""));
            if (imm != null) {
                imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            inputEditText.setFocusable(true);
            inputEditText.setFocusableInTouchMode(true);
        }
    }

    public void sendResultBroadcast(String key, int messageId, int category, int label) {
        // The message row is attributed to this partner key before the partner is dropped.
        showMessage(getString(messageId), key);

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
        // From here the removal matches removePartner, except that onSessionClosed gets true and
        // the event uses the given category and label.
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

        Analytics.sendEvent(category, R.string.ga_action_alert, label, 1L);
    }

    /**
     * Keypad counterpart of dismissNotification, used for dtmf results; an AppException leads to
     * false.
     */
    public boolean dismissActive(String key) {
        try {
            CallSession item = activeItems.get(key);
            if (item != null) {
                item.setSendCompleted(true);
                item.setPlaybackCompleted(true);
                adapter.notifyDataSetChanged();
                activeItems.remove(key);
                pendingMessages.remove(key);
                updateButtonStates();
                return true;
            }
        } catch (AppException ignored) {
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown: before the first call starts it only shows a toast,
        // afterwards routeToStartScreen opens another screen and finishes this one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!initialized) {
                Toast.makeText(this, R.string.toast_message_app_setup, Toast.LENGTH_SHORT).show();
            } else {
                routeToStartScreen();
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showWaveIndicator() {
        // The wave only appears when the consent panels and the start panel are all gone; ready
        // records that it was shown.
        if (primaryPanel.getVisibility() == View.GONE && secondaryPanel.getVisibility() == View.GONE
                && startPanel.getVisibility() == View.GONE) {
            footerView.setVisibility(View.VISIBLE);
            waveView.setVisibility(View.VISIBLE);
            waveView.setTime(CustomWaveView.waveDensity);
            ready = true;
        }
    }

    /**
     * The partner id is stored on the row, so saveHistory includes the message in that partner's
     * history.
     */
    public void showMessage(String message, String fromNumber) {
        CallSession item = createMessage(message, null);
        item.setPartnerId(fromNumber);
        appendMessage(item);
    }

    public synchronized void cancelTimer() {
        try {
            // Runs startTimer(0): when a timer is already running this only logs, otherwise it
            // starts a ticker from zero. An AppException is swallowed.
            startTimer(0L);
        } catch (AppException ignored) {
        }
    }


    /**
     * 配色等、レイアウト要素の表示調整を行う。
     * It dereferences primaryPanel, secondaryPanel, startPanel, backgroundLayout and footerView
     * without null checks, so initViews must run first. Only draftList, draftAdapter and adapter may
     * be null.
     */
    public void applyLayoutStyles() {
        // 同意画面
        {
            // 背景色
            View consentCardExpanded = this.primaryPanel.findViewById(R.id.layout_consent);
            // Resources.getDrawable on a color resource returns a ColorDrawable of that color, so
            // backgrounds here are plain fills.
            consentCardExpanded.setBackground(getResources().getDrawable(R.color.speech_message_consent_background, null));

            // 文字色
            TextView consentDescriptionTitle = this.primaryPanel.findViewById(R.id.text_speech_message_consent_title);
            consentDescriptionTitle.setTextColor(getResources().getColor(R.color.speech_message_consent_title, null));
            TextView consentDescriptionText = this.primaryPanel.findViewById(R.id.text_speech_message_consent_message);
            consentDescriptionText.setTextColor(getResources().getColor(R.color.speech_message_consent_body, null));

            // ボタン背景
            View consentAgreeFirstButton = this.primaryPanel.findViewById(R.id.speech_message_consent_firstly_button);
            consentAgreeFirstButton.setBackground(getResources().getDrawable(R.drawable.selector_large_button_01, null));
            View consentAgreeMiddleButton = this.primaryPanel.findViewById(R.id.speech_message_consent_midway_button);
            consentAgreeMiddleButton.setBackground(getResources().getDrawable(R.drawable.selector_large_button_2lines, null));
        }
        // 同意画面(もう一方のパネル)
        {
            // 背景色
            View consentCardCollapsed = this.secondaryPanel.findViewById(R.id.layout_consent);
            consentCardCollapsed.setBackground(getResources().getDrawable(R.color.speech_message_consent_background, null));

            // 文字色
            TextView consentCollapsedTitle = this.secondaryPanel.findViewById(R.id.text_speech_message_consent_title);
            consentCollapsedTitle.setTextColor(getResources().getColor(R.color.speech_message_consent_title, null));

            TextView consentCollapsedMessage =this.secondaryPanel.findViewById(R.id.text_speech_message_consent_message);
            consentCollapsedMessage.setTextColor(getResources().getColor(R.color.speech_message_consent_body, null));

            // ボタン背景
            View consentCollapsedAgreeFirstButton = this.secondaryPanel.findViewById(R.id.speech_message_consent_firstly_button);
            consentCollapsedAgreeFirstButton.setBackground(getResources().getDrawable(R.drawable.selector_large_button_01, null));

            View consentCollapsedAgreeMiddleButton = this.secondaryPanel.findViewById(R.id.speech_message_consent_midway_button);
            consentCollapsedAgreeMiddleButton.setBackground(getResources().getDrawable(R.drawable.selector_large_button_2lines, null));
        }
        // 開始画面
        {
            View startMidwayButton = this.startPanel.findViewById(R.id.speech_message_start_midway_button);
            startMidwayButton.setBackground(getResources().getDrawable(R.drawable.selector_large_button_2lines, null));

            View startMidwayPanel = this.startPanel.findViewById(R.id.layout_start_midway);
            startMidwayPanel.setBackground(getResources().getDrawable(R.color.speech_message_consent_background, null));

        }

        // ヘッダ
        {
            // 背景色
            View headerBackground = this.findViewById(R.id.speech_message_header_background);
            headerBackground.setBackground(getResources().getDrawable(R.color.speech_message_header_background, null));

            // 相手の名前
            TextView partnerNameText = this.findViewById(R.id.text_header_partner_name);
            partnerNameText.setTextColor(getResources().getColor(R.color.speech_message_header_text, null));

            // 時間
            TextView elapsedTimeText = this.findViewById(R.id.text_speech_message_time);
            elapsedTimeText.setTextColor(getResources().getColor(R.color.speech_message_header_text, null));

            // 切り替え
            ImageView switchIconView = this.findViewById(R.id.image_speech_message_switch);
            switchIconView.setImageDrawable(getResources().getDrawable(R.drawable.selector_app_switch_button, null));
            TextView switchText = this.findViewById(R.id.text_speech_message_switch);
            switchText.setTextColor(getResources().getColor(R.color.speech_message_header_icon_label_normal, null));

            // スピーカー
            ImageView speakerIconView = this.findViewById(R.id.image_speech_message_speaker);
            speakerIconView.setImageDrawable(getResources().getDrawable(R.drawable.selector_call_speaker_button, null));
            TextView speakerText = this.findViewById(R.id.text_speech_message_speaker);
            speakerText.setTextColor(getResources().getColorStateList(R.color.selector_color_call_speaker, null));

            // 終話
            TextView endCallText = this.findViewById(R.id.text_speech_message_call_end);
            endCallText.setTextColor(getResources().getColorStateList(R.color.selector_color_call_end, null));

            // 緊急警告
            TextView emergencyAssertText1 = this.findViewById(R.id.text_speech_message_call_end_warn1);
            emergencyAssertText1.setTextColor(getResources().getColor(R.color.speech_message_header_emergency_text, null));

            TextView emergencyAssertText2 = this.findViewById(R.id.text_speech_message_call_end_warn2);
            emergencyAssertText2.setTextColor(getResources().getColor(R.color.speech_message_header_emergency_text, null));

            // 閉じる
            ImageView closeIconView = this.findViewById(R.id.image_speech_message_close);
            closeIconView.setImageDrawable(getResources().getDrawable(R.drawable.selector_call_close_button, null));

            TextView closeText = this.findViewById(R.id.text_speech_message_close);
            closeText.setTextColor(getResources().getColor(R.color.speech_message_header_icon_label_normal, null));

            // 罫線
            View headerDivider = this.findViewById(R.id.speech_message_header_divider);
            headerDivider.setBackground(getResources().getDrawable(R.color.speech_message_header_divider, null));
        }

        // メッセージ表示エリア
        {
            // 背景色
            this.backgroundLayout.setBackground(getResources().getDrawable(R.color.speech_message_background, null));
        }

        // 下部フッタ
        {
            View footerTypingInfo = this.findViewById(R.id.layout_speech_message_footer_typing_info);
            footerTypingInfo.setBackground(getResources().getDrawable(R.color.speech_message_footer_background, null));

            View footerQuickButtonDivider = this.findViewById(R.id.speech_message_quick_button_divider);
            footerQuickButtonDivider.setBackground(getResources().getDrawable(R.color.speech_message_quick_button_divider, null));

            View quickSpeechButton = this.findViewById(R.id.button_speech_message_footer_typing_info);
            quickSpeechButton.setBackground(getResources().getDrawable(R.drawable.selector_quick_speech_button, null));

            ImageView quickSpeechIcon = this.findViewById(R.id.image_speech_message_footer_typing_info);
            quickSpeechIcon.setImageDrawable(getResources().getDrawable(R.drawable.selector_announce_ing_icon, null));
            TextView quickSpeechText = this.findViewById(R.id.text_speech_message_footer_typing_info);
            quickSpeechText.setTextColor(getResources().getColor(R.color.selector_color_quick_speech, null));

            this.footerView.setBackground(getResources().getDrawable(R.color.speech_message_footer_background, null));

            View footerDivider = this.findViewById(R.id.speech_message_footer_divider);
            footerDivider.setBackground(getResources().getDrawable(R.color.speech_message_footer_divider, null));

            ImageView footerInputIcon = this.findViewById(R.id.image_speech_message_draft);
            footerInputIcon.setImageDrawable(getResources().getDrawable(R.drawable.selector_input_text_button, null));
            TextView footerInputLabel = this.findViewById(R.id.text_speech_message_draft);
            footerInputLabel.setTextColor(getResources().getColor(R.color.selector_color_footer_icon_text, null));

            View footerDialButton = this.findViewById(R.id.image_speech_message_dial);
            ImageView dialButtonIcon = (ImageView)footerDialButton;
            dialButtonIcon.setImageDrawable(getResources().getDrawable(R.drawable.selector_input_dial_button, null));
            TextView dialButtonText = this.findViewById(R.id.text_speech_message_dial);
            dialButtonText.setTextColor(getResources().getColor(R.color.selector_color_footer_icon_text, null));

            ImageView draftOpenButton = this.findViewById(R.id.image_speech_message_input_iconopen);
            draftOpenButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_input_icon_open, null));

            ImageView draftCloseButton = this.findViewById(R.id.image_speech_message_input_iconclose);
            draftCloseButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_input_icon_close, null));

            View draftInputPanel = this.findViewById(R.id.layout_speech_message_input);
            draftInputPanel.setBackground(getResources().getDrawable(R.drawable.border_call_input, null));

            EditText draftInputEditView = this.findViewById(R.id.edit_speech_message_input);
            draftInputEditView.setTextColor(getResources().getColor(R.color.speech_message_footer_input_text, null));
            draftInputEditView = this.findViewById(R.id.edit_speech_message_input);
            draftInputEditView.setHintTextColor(getResources().getColor(R.color.speech_message_footer_input_text_hint, null));

            View draftSendButton = this.findViewById(R.id.button_speech_message_send);
            ImageView sendButtonIcon = (ImageView)draftSendButton;
            sendButtonIcon.setImageDrawable(getResources().getDrawable(R.drawable.selector_input_send_button, null));

            View draftTitleUpDivider = this.findViewById(R.id.speech_message_footer_draft_divider_top);
            draftTitleUpDivider.setBackground(getResources().getDrawable(R.color.speech_message_footer_draft_divider, null));

            View draftTitleBackground = this.findViewById(R.id.speech_message_footer_draft_title_background);
            draftTitleBackground.setBackground(getResources().getDrawable(R.color.speech_message_footer_draft_title_background, null));

            ImageView draftTitleCloseButton = this.findViewById(R.id.image_speech_message_draft_close);
            draftTitleCloseButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_close_button, null));

            TextView draftTitleCloseText = this.findViewById(R.id.text_speech_message_draft_close);
            draftTitleCloseText.setTextColor(getResources().getColor(R.color.selector_color_footer_icon_text, null));

            TextView draftTitleBarText = this.findViewById(R.id.speech_message_footer_draft_title);
            draftTitleBarText.setTextColor(getResources().getColor(R.color.speech_message_footer_draft_title_text, null));

            View draftTitleBtmDivider = this.findViewById(R.id.speech_message_footer_draft_divider_btm);
            draftTitleBtmDivider.setBackground(getResources().getDrawable(R.color.speech_message_footer_draft_divider, null));

            View draftBody = this.findViewById(R.id.layout_draft_zone);
            draftBody.setBackground(getResources().getDrawable(R.color.speech_message_footer_draft_body_background, null));

            // ダイアル

            View dialTitleUpDivider = this.findViewById(R.id.speech_message_footer_dial_divider_top);
            dialTitleUpDivider.setBackground(getResources().getDrawable(R.color.speech_message_footer_dial_divider, null));

            View dialTitleBackground = this.findViewById(R.id.speech_message_footer_dial_title_background);
            dialTitleBackground.setBackground(getResources().getDrawable(R.color.speech_message_footer_dial_title_background, null));

            ImageView dialTitleCloseButton = this.findViewById(R.id.image_speech_message_dial_close);
            dialTitleCloseButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_close_button, null));

            TextView dialTitleCloseText = this.findViewById(R.id.text_speech_message_dial_close);
            dialTitleCloseText.setTextColor(getResources().getColor(R.color.selector_color_footer_icon_text, null));

            TextView dialTitleBarText = this.findViewById(R.id.speech_message_footer_dial_title);
            dialTitleBarText.setTextColor(getResources().getColor(R.color.speech_message_footer_dial_title_text, null));

            View dialTitleBtmDivider = this.findViewById(R.id.speech_message_footer_dial_divider_btm);
            dialTitleBtmDivider.setBackground(getResources().getDrawable(R.color.speech_message_footer_dial_divider, null));

            View dialBody = this.findViewById(R.id.layout_dial_zone);
            dialBody.setBackground(getResources().getDrawable(R.color.speech_message_footer_dial_body_background, null));

            ((ImageView)findViewById(R.id.view_digit_one)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_num_1, null));
            ((ImageView)findViewById(R.id.view_digit_two)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_num_2, null));
            ((ImageView)findViewById(R.id.view_digit_three)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_num_3, null));
            ((ImageView)findViewById(R.id.view_digit_four)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_num_4, null));
            ((ImageView)findViewById(R.id.view_digit_five)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_num_5, null));
            ((ImageView)findViewById(R.id.view_digit_six)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_num_6, null));
            ((ImageView)findViewById(R.id.view_digit_seven)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_num_7, null));
            ((ImageView)findViewById(R.id.view_digit_eight)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_num_8, null));
            ((ImageView)findViewById(R.id.view_digit_nine)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_num_9, null));
            ((ImageView)findViewById(R.id.view_digit_asterisk)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_star, null));
            ((ImageView)findViewById(R.id.view_digit_zero)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_num_0, null));
            ((ImageView)findViewById(R.id.view_digit_hash)).setImageDrawable(getResources().getDrawable(R.drawable.selector_dtmf_hash, null));
        }

        // In onCreate this runs before the adapters exist, so both blocks are skipped there;
        // onCreate attaches the adapters itself afterwards.
        if (this.draftList != null && this.draftAdapter != null) {
            this.draftList.setAdapter(this.draftAdapter);
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }


    public interface CallFinishActionCallback {
        void onFinished(boolean navigateHome);
    }

    // Starts the one-second timer; a second start is only logged.
    public synchronized void startTimer(long initialSeconds) {
        // A running timer is kept as it is; the log text comes from StringTable.
        if (durationTimer != null) {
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

        durationTimer = new Timer();
        // The no-argument ticker also starts at 0, so both branches behave alike for 0; creating
        // the ticker sets elapsedSeconds at once.
        DurationTicker task = initialSeconds == 0L ? new DurationTicker() : new DurationTicker(initialSeconds);
        // The first tick runs immediately, then every 1000 ms on the Timer's own thread. Example:
        // startTimer(90) shows 90 seconds at once and 91 one second later.
        durationTimer.schedule(task, 0L, 1000L);
    }

    // Broadcasts the start of speech guidance, hides the start panel and refreshes the session.
    public void startSpeechGuidance(CallSession state) {
        // The broadcast carries the partner id and a conditional request from the record's
        // priority and number, so the state must have a record.
        Intent guidanceIntent = new Intent();
        int actionSeed = StringHelper.substring();
        guidanceIntent.setAction(StringHelper.substring(actionSeed * 5 % actionSeed == 0
                ? ""
                : StringTable.subSequence(59,
                ""),
                4));
        int keySeed = StringHelper.substring();
        guidanceIntent.putExtra(StringHelper.substring(keySeed * 2 % keySeed == 0
                ? "" : StringHelper.substring("", 109), 83), state.getPartnerId());
        int triggerSeed = StringHelper.substring();
        guidanceIntent.putExtra(StringHelper.substring(triggerSeed * 3 % triggerSeed != 0 ? StringHelper.substring("", 48)
                : "", 126),
                RequestFactory.buildConditional(state.getRecord().getPriority(), state.getRecord().getPhoneNumber()));
        int permissionSeed = StringHelper.substring();
        sendBroadcast(guidanceIntent,
                StringHelper.substring(permissionSeed * 2 % permissionSeed == 0
                ? ""
                : StringTable.subSequence(106, ""), 2597));

        // Traced with firstFlag 0: panel is startPanel with visibility 8, View.GONE; panelStep 8
        // hides it; the partner's container is removed and refreshStep becomes 5, so
        // refreshSession runs; analyticsStep becomes 11, so the event carries call_start,
        // button_tap and speech_guidance_start.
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
            panels.remove(state.getPartnerId());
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
        // AlertDialog.Builder setters return the same builder, so chain and builder are one object
        // and builder.create() picks up every setting.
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
            // Traced with the zero flags: the disconnect message is set, OK goes to
            // onReconnectConfirmed, cancel to onSessionCancelled, back and outside touches cannot
            // close it, and the dialog is shown.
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
            // The event is an alert in the reconnect-confirm category with the reconnect-dialog
            // label and a count of 1.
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

        // A forced dialog also marks the partner's record selected and sends one more broadcast
        // with the key, whose strings come from StringTable.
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

    // Calls saveHistory with the flag off and ignores its failure.
    public void saveHistoryQuietly(CallRecord record, String callKey) {
        // unsent false makes saveHistory store the current time as the call end. Only
        // SocketFailureException is swallowed.
        try {
            saveHistory(record, callKey, false);
        } catch (SocketFailureException ex) {
        }
    }

    // Shows either the emergency button or the end-call button and wires the end-call action.
    public void setupCallButton(String number, String partnerKey) {
        // Numbers matching the ContactLookup token get the emergency button, and the normal end
        // button loses its click listener.
        boolean isOneGate = ContactLookup.isMatchingToken(number);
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
                endButton.setVisibility(View.GONE);
                owner = this;
            }
            if (step != 0) {
                owner.callEndEmergencyButton.setVisibility(View.VISIBLE);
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
                // For other numbers the end button is shown and the emergency button hidden;
                // visibleStep 6 makes enableStep 0, and 0 + 6 is non-zero, so the button is
                // enabled.
                endButton.setVisibility(View.VISIBLE);
                owner = this;
                visibleText = "";
                visibleStep = 6;
            }
            int enableStep;
            if (visibleStep != 0) {
                owner.callEndEmergencyButton.setVisibility(View.GONE);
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
                        recordKey = partnerKey;
                    }
                    // HashMap accepts a null key, so a null partnerKey looks up null and normally
                    // yields a null record.
                    CallRecord record = records.get(recordKey);
                    boolean connected = WebSocketControlService.connected;
                    int labelId = 1;

                    // Without a socket connection the screen clears every row and partner and
                    // finishes; no end broadcast is sent and onSessionClosed is not called.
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
                    } else if (partnerKey != null) {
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
                                : ""), partnerKey);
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
                        // Connected without a key: sends a separate broadcast, clears all rows and
                        // partners, and closes the session with the record found for the null key.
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

                    // Every tap, whatever branch ran, records call, button_tap and end_call.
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
    public void sendDtmf(String digit, boolean track) {
        // The id comes from the current date string and links the broadcast, the list row and the
        // timeout.
        final String dtmfId = TextHelper.currentDateString();

        Intent intent = new Intent();
        int actionSeed = StringTable.subSequence();
        intent.setAction(StringTable.subSequence(5,
                actionSeed * 3 % actionSeed == 0
                ? ""
                : StringHelper.substring("", 101)));
        int targetSeed = StringTable.subSequence();
        // currentKey goes out as is; with no selected partner the extra is null.
        intent.putExtra(StringTable.subSequence(-20,
                targetSeed * 3 % targetSeed != 0 ? StringHelper.substring("", 120)
                : ""), currentKey);
        int messageSeed = StringTable.subSequence();
        intent.putExtra(StringTable.subSequence(119,
                messageSeed * 5 % messageSeed != 0 ? StringTable.subSequence(122, "")
                : ""), RequestFactory.buildBasic(digit, dtmfId));
        int permissionSeed = StringTable.subSequence();
        sendBroadcast(intent,
                StringTable.subSequence(2331,
                permissionSeed * 5 % permissionSeed != 0 ? StringHelper.substring("", 115)
                : ""));

        if (track) {
            // Only tracked sends add a row and a pending id; the timeout is posted after the row
            // exists.
            addDtmfMessage(digit, dtmfId, currentKey);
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
            // Runs after 5000 ms even when the result already arrived; dismissAlert then finds no
            // row and returns false.
            handler.postDelayed(() -> target.onTtsTimeout(dtmfId), 5000L);
        }
    }


    public void initViews() {
        // Later lookups depend on earlier ones: draftCloseButton is searched in footerDraftLayout,
        // and dialCloseButton and dialZoneLayout in dialpadLayout, so those layouts must be
        // assigned first.
        this.backgroundLayout = this.findViewById(R.id.layout_speech_message_background);
        this.primaryPanel = this.findViewById(R.id.layout_speech_message_consent);
        // Both consent panels contain a view with the same id, so each lookup is scoped to its own
        // panel.
        View consentView = this.primaryPanel.findViewById(R.id.layout_consent);
        View.OnTouchListener consentListener = (view, event) -> allowHover(view, event);
        consentView.setOnTouchListener(consentListener);
        this.secondaryPanel = this.findViewById(R.id.layout_speech_message_consent_catch_phone);
        View catchPhoneConsentView = this.secondaryPanel.findViewById(R.id.layout_consent);
        View.OnTouchListener catchPhoneListener = (view, event) -> allowDrag(view, event);
        catchPhoneConsentView.setOnTouchListener(catchPhoneListener);
        this.startPanel = this.findViewById(R.id.layout_speech_message_start_midway);
        View startMidwayView = this.startPanel.findViewById(R.id.layout_start_midway);
        View.OnTouchListener startMidwayListener = (view, event) -> allowTouch(view, event);
        startMidwayView.setOnTouchListener(startMidwayListener);
        this.actionButton = this.findViewById(R.id.button_speech_message_call_end);
        this.callEndImage = this.findViewById(R.id.image_speech_message_call_end);
        this.sendText = this.findViewById(R.id.text_speech_message_send);
        this.sendButton = this.findViewById(R.id.button_speech_message_send);
        this.speakerButton = this.findViewById(R.id.button_speech_message_speaker);
        this.closeButtonView = this.findViewById(R.id.button_speech_message_close);
        this.callEndEmergencyButton = this.findViewById(R.id.button_speech_message_call_end_emergency);
        this.listView = this.findViewById(R.id.list_speech_message);
        this.waveView = this.findViewById(R.id.view_wave_animation);
        this.footerView = this.findViewById(R.id.speech_message_display_footer);
        this.footerDraftLayout = this.findViewById(R.id.speech_message_display_footer_draft);
        this.dialpadLayout = this.findViewById(R.id.speech_message_display_footer_dial);
        this.switchButton = this.findViewById(R.id.button_speech_message_switch);
        this.footerButtons = this.findViewById(R.id.layout_speech_message_footer_buttons);
        this.inputOpenIcon = this.findViewById(R.id.image_speech_message_input_iconopen);
        this.inputCloseIcon = this.findViewById(R.id.image_speech_message_input_iconclose);
        this.inputEditText = this.findViewById(R.id.edit_speech_message_input);
        this.typingInfoLayout = this.findViewById(R.id.layout_speech_message_footer_typing_info);
        this.typingInfoButton = this.findViewById(R.id.button_speech_message_footer_typing_info);
        this.draftButton = this.findViewById(R.id.button_speech_message_draft);
        this.draftList = this.findViewById(R.id.speech_message_draft_list);
        this.draftCloseButton = this.footerDraftLayout.findViewById(R.id.button_draft_close);
        this.dialButton = this.findViewById(R.id.button_speech_message_dial);
        this.dialCloseButton = this.dialpadLayout.findViewById(R.id.button_dial_close);
        this.dialZoneLayout = this.dialpadLayout.findViewById(R.id.layout_dial_zone);
        this.durationText = this.findViewById(R.id.text_speech_message_time);
    }

    // Stores the call and the messages that belong to the given call id into the history.
    public void saveHistory(final CallRecord callRecord, final String callId, final boolean unsent) {
        // The callId parameter hides the field of the same name inside this method.
        int step;
        String className = null;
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
            // Builds a trace line of the class name, a hash sign and a method name taken from the
            // stack trace.
            builder.append(className).append("#");
        }

        String methodName;
        if (Integer.parseInt("0") != 0) {
            methodName = null;
        }
        else {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            methodName = stackTrace[2].getMethodName();
        }

        Logger.trace(builder.append(methodName).toString());
        // Only a visible call with a start time is stored; other records and a null record skip
        // the write entirely.
        if (callRecord != null && callRecord.isVisible() && callRecord.getTimestamp() != 0L) {
            RecentCallsStore trimStore = new RecentCallsStore();
            trimStore.trimCalls();
            HistoryItem historyItem = new HistoryItem();
            historyItem.setPhoneNumber(callRecord.getPhoneNumber());
            historyItem.setSrType(callRecord.getPriority());
            historyItem.setCallStartTime(callRecord.getTimestamp());

            // Cancelled calls are stored with an end time of 0, others with the current time.
            historyItem.setCallEndTime((unsent ? 0L : System.currentTimeMillis()));
            RecentCallsStore insertStore = new RecentCallsStore();
            insertStore.insertCall(historyItem);
            List<HistoryAttribute> attributes = new ArrayList<>();
            long sequence = 1L;

            // Rows are numbered from 1 in list order for this partner only. Example: rows for A,
            // B, A give A's rows sequences 1 and 2. A null callId throws NullPointerException here
            // on the first row.
            for (CallSession session : this.messages) {
                if (callId.equals(session.getPartnerId())) {
                    HistoryAttribute attribute = new HistoryAttribute();
                    if (Integer.parseInt("0") != 0) {
                        attribute = null;
                    }
                    else {
                        // Uses whatever id historyItem holds after insertCall.
                        attribute.setHistoryId(historyItem.getId());
                    }

                    attribute.setSequence(sequence);
                    attribute.setKind(HistoryAttribute.labelFor(session));
                    attribute.setText(session.getText());
                    attribute.setTextKana(session.getHiragana());
                    // Failed rows are stored with state 1; others take their send status for TTS
                    // rows and their receive status otherwise.
                    if (session.isFailed()) {
                        attribute.setState(1);
                    }
                    else {
                        attribute.setState(session.getType() == CallSession.MessageType.TTS ? session.getSendStatus() : session.getReceiveStatus());
                    }
                    attributes.add(attribute);
                    ++sequence;
                }
            }

            MessageBatch messageBatch = new MessageBatch();
            messageBatch.insertAll(attributes);

            Logger.debug(callRecord.toString());
            Logger.debug(historyItem.toString());
        }
    }

    public void routeToStartScreen() {
        // A splash check comes first, then accepted terms lead to the main screen and otherwise
        // the terms screen; this screen finishes in every case.
        if (ConnectionHelper.shouldShowSplash(this)) {
            this.startActivity(new Intent(this.getApplicationContext(), SplashActivity.class));
            this.broadcastStatus();
        }
        else if (AnalyticsTracker.isTermsAccepted(this.getApplicationContext())) {
            this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        }
        else {
            this.startActivity(new Intent(this.getApplicationContext(), TermActivity.class));
            this.broadcastStatus();
        }

        this.finish();
    }

    // The digits the keypad's views send, in the order of controlIds.
    private static final String[] DIGITS = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#" };

    // The WebSocket side hands the server's messages to this screen by broadcast.
    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The partner key is read for every action; the retry-out action opens the non-forced
            // reconnect dialog.
            String key = intent.getStringExtra(IntentConstants.callSessionDataIntent);
            if (IntentConstants.webSocketConnectionRetryOut.equals(intent.getAction())) {
                showReconnectDialog(key, false);
            } else {
                // Any other registered action is treated as a server message; a missing extra
                // passes null and onWebSocketMessage then throws on getAction.
                onWebSocketMessage(key, (ApiResponse) intent.getSerializableExtra(IntentConstants.webSocketMessageIntent));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speech_message);
        // initViews has to come before applyLayoutStyles, which dereferences the panels and footer
        // it assigns.
        initViews();
        applyLayoutStyles();

        // The adapter gets removeItem as its callback, so a row can remove itself through the same
        // path as the activity.
        adapter = new SpeechMessageAdapter2(this, R.layout.list_item_speech_message, messages, this::removeItem);
        listView.setAdapter(adapter);
        draftAdapter = new DraftListAdapter(this, R.layout.list_item_draft_speech_message, new FixedPhraseDao().loadAll());
        draftAdapter.setListener(new ViewEventListener() {
            @Override
            public void onItemLongClick(View view, int position) {
            }

            @Override
            public void onItemClick(View view, int position) {
                // A fixed phrase is sent by its title, exactly like typed text.
                sendSpeech(draftAdapter.getTitle(position));
            }
        });
        draftList.setAdapter(draftAdapter);

        sendButton.setOnClickListener(v -> sendSpeech(inputEditText.getText().toString()));
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-evaluates the send button, but only while nothing is pending.
                updateButtonStates();
            }
        });
        draftButton.setOnClickListener(v -> showFooter(footerDraftLayout));
        draftCloseButton.setOnClickListener(v -> showFooter(null));
        dialButton.setOnClickListener(v -> showFooter(dialpadLayout));
        dialCloseButton.setOnClickListener(v -> showFooter(null));
        for (int i = 0; i < controlIds.length; i++) {
            // A fresh local per iteration lets each lambda capture its own digit.
            String digit = DIGITS[i];
            findViewById(controlIds[i]).setOnClickListener(v -> sendDtmf(digit, true));
        }
        // The close button moves the screen to the overlay and pushes the task back.
        closeButtonView.setOnClickListener(v -> minimizeToOverlay(true));

        IntentFilter filter = new IntentFilter(IntentConstants.receiveWebSocketMessageAction);
        filter.addAction(IntentConstants.webSocketConnectionRetryOut);
        // From API 33 the receiver is registered as not exported, so other apps' broadcasts do not
        // reach it; on older versions only the broadcast permission limits senders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(messageReceiver, filter, AppConstants2.broadcastPermission, null, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(messageReceiver, filter, AppConstants2.broadcastPermission, null);
        }
    }

    @Override
    public void onDestroy() {
        // Must match the registration in onCreate; unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        unregisterReceiver(messageReceiver);
        stopTimer();
        super.onDestroy();
    }

    // Shows one footer panel (fixed phrases or keypad) and hides the other; null hides both.
    private void showFooter(View panel) {
        // Compares by identity; any view other than the two footers hides both.
        footerDraftLayout.setVisibility(panel == footerDraftLayout ? View.VISIBLE : View.GONE);
        dialpadLayout.setVisibility(panel == dialpadLayout ? View.VISIBLE : View.GONE);
    }

    // Sends typed text or a fixed phrase to be spoken to the current partner and lists it.
    private void sendSpeech(String text) {
        String ttsId = TextHelper.currentDateString();
        Intent intent = new Intent(IntentConstants.sendWebSocketMessageAction);
        intent.putExtra(IntentConstants.callSessionDataIntent, currentKey);
        // The request carries the text, the input speaking setting and the ttsId used to match the
        // later completion.
        intent.putExtra(IntentConstants.webSocketMessageIntent,
                RequestFactory.buildTyped(text, AnalyticsTracker.getInputSpeakingSetting(this), ttsId));
        sendBroadcast(intent, AppConstants2.broadcastPermission);
        // The row is registered as pending before lockInputAfterSend clears the field; the
        // text-change callback then sees a pending id and leaves the controls disabled.
        addOutgoingMessage(text, ttsId, currentKey);
        hideKeyboard();
        lockInputAfterSend(true);
    }

    // Handles a server message for the partner with the given key.
    private void onWebSocketMessage(String key, ApiResponse message) {
        String action = message.getAction();
        // Call start, recognition update or final, TTS completion, dtmf result and disconnect are
        // handled; any other action is ignored.
        if (CallConstants.EventNames.callStartSignal.equals(action)) {
            startCall(key, message.getCallNo());
        } else if (CallConstants.EventNames.srrnUpdated.equals(action)
                || CallConstants.EventNames.srrnFinalized.equals(action)) {
            addOrUpdateItem(message.getMessage(), key);
            // addOrUpdateItem has just made sure the partner has an entry in activeEntries, so get
            // cannot return null here.
            activeEntries.get(key).setHiragana(message.getMsgKana());
            if (CallConstants.EventNames.srrnFinalized.equals(action)) {
                // A finalized result ends the row, so the next recognition for this partner starts
                // a new one.
                activeEntries.remove(key);
            }
        } else if (CallConstants.EventNames.ttsCompleteSignal.equals(action)) {
            dismissNotification(message.getTtsId());
        } else if (CallConstants.EventNames.dtmfResult.equals(action)) {
            dismissActive(message.getDtmfId());
        } else if (CallConstants.EventNames.disconnectSignal.equals(action)) {
            // History is saved before removePartner because removal drops the record from entries.
            saveHistoryQuietly(entries.get(key), key);
            removePartner(key);
        }
    }

    // Registers a partner whose call has started and shows it.
    private void startCall(String key, String number) {
        // Visible with a start time, so saveHistory will later store this call.
        CallRecord record = new CallRecord();
        record.setPhoneNumber(number);
        record.setConnection(ContactLookup.lookupContact(getApplicationContext(), number));
        record.setTimestamp(System.currentTimeMillis());
        record.setVisible(true);
        // A second start for the same key replaces the earlier record.
        entries.put(key, record);
        selectPartner(key);
        // A running timer is kept, so a second partner's call does not reset the duration shown.
        startTimer(0L);
        showWaveIndicator();
        initialized = true;
    }

    /**
     * 経過時間表示を毎秒更新するタイマータスク
     */
    protected class DurationTicker extends TimerTask {
        /**
         * Posts each update to the main thread, because run is called on the Timer's thread.
         */
        public Handler handler = new Handler(Looper.getMainLooper());

        /**
         * Resets the shared counter of the enclosing activity, not a field of the task.
         */
        public DurationTicker() {
            elapsedSeconds = 0L;
        }

        public DurationTicker(long seconds) {
            elapsedSeconds = seconds;
        }

        /**
         * タイマー割込み処理<br>
         * 表示更新をメインスレッドで行う。
         */
        @Override
        public void run() {
            try {
                // Only an AppException is swallowed; the display work itself runs later on the
                // main thread.
                handler.post(this::updateElapsedTime);
            } catch (AppException w) {
            }
        }

        /**
         * 経過時間を表示し、秒数を1増やす。
         */
        private final void updateElapsedTime() {
            // Splits the counter for display. Example: 3725 seconds gives minute 62 and hour 1, so
            // the format receives 1, 62 % 60 = 2 and 3725 % 60 = 5.
            long minute = elapsedSeconds / 60L;
            long hour = minute / 60L;
            int key = TextCodec.subSequence();
            String pattern = TextCodec.subSequence(59,
                    key * 2 % key == 0 ? ">-9.-${gq`ut#rlyo|\u007f*" : FallbackCodec.substring("\ud826\udea4", 59));
            durationText.setText(String.format(Locale.ENGLISH, pattern,
                    hour, minute % 60L, elapsedSeconds % 60L));
            // Counting up after the display means the first tick shows the starting value.
            elapsedSeconds += 1L;
        }
    }
}
