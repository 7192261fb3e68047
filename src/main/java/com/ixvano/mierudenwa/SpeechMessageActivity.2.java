package com.ixvano.mierudenwa;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import com.ixvano.mierudenwa.activity.animation.CustomWaveView;
import com.ixvano.mierudenwa.service.CallBackViewService;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;

/**
 * 音声メッセージ画面Activity
 */
public class SpeechMessageActivity extends LaunchRouterActivity {

	public View footerView;
	public EditText inputEditText;
	public ImageView dialButton;
	public AudioController audioController;
	public SpeechMessageAdapter2 adapter;
	public View footerView2;
	public View cancelButton;
	public ListView listView;
	public View bottomView;
	public View closeButtonView;
	public View callEndEmergencyButton;
	public CustomWaveView waveView;
	public final String tag;
	public String currentKey;
	public CountdownTimer countdown;
	public HashMap<String, CallRecord> entries;
	public Map<String, ViewGroup> containers;
	public Map<String, CallSession> items;
	public Map<String, CallSession> activeEntries;
	public Map<String, CallSession> activeItems;
	public Map<String, CallSession> failedMessages;

	public interface ResultCallback {
		void onResult(boolean result);
	}

	/**
	 * アイテム追加（ブロードキャスト）
	 *
	 * @param item CallSession
	 */
	public void broadcastItem(final CallSession item) {
		Intent intent = new Intent();
		intent.setAction(CharSequenceHelper.subSequence(6, ""));
		intent.putExtra(CharSequenceHelper.subSequence(1305, ""), item.getType());
		intent.putExtra(CharSequenceHelper.subSequence(51, ""), RequestFactory.buildWithList(item.getRequest().getNames(), item.getRequest().getValues()));
		sendBroadcast(intent, CharSequenceHelper.subSequence(3, ""));
	}

	/**
	 * 相手の削除
	 * 現在アクティブな相手を削除した場合は、残っている先頭の相手を選択状態とする
	 * @param key キー
	 */
	public void removePartner(final String key) {
		Intent intent = new Intent();
		intent.setAction(StringHelper.substring("", 110));
		intent.putExtra(StringHelper.substring("", 174), key);
		sendBroadcast(intent, StringHelper.substring("", -16));
		CallRecord finalPartner = entries.get(key);
		if (entries.containsKey(key)) {
			entries.remove(key);
			removeItem(key);
		}

		int size = entries.size();
		Logger.info(new StringBuilder().append(StringHelper.substring("", 4)).append(size).toString());


		// アクティブの音声メッセージを削除した場合先頭のメッセージを表示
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
			onSessionClosed(finalPartner, false);
		}
	}

	/**
	 * 音声メッセージ状態追加・表示用処理
	 *
	 * @param messageId  ID
	 * @param partnerUrl 相手のurl
	 */
	public void addOrUpdateItem(final String messageId, final String partnerUrl) {
		CallSession currentCallSession = activeEntries.get(partnerUrl);

		boolean isReady = false;
		if (entries.get(partnerUrl) != null && entries.get(partnerUrl).isReady()) {
			isReady = true;
		}
		if (currentCallSession == null) {
			CallSession item = new CallSession();
			item.setType(CallSession.MessageType.SPEECH);
			item.setMessageId(messageId + "");

			// 送信可能音声メッセージ
			item.setSendable(isReady);
			item.setPartnerUrl(partnerUrl);

			activeEntries.put(partnerUrl, item);
			appendMessage(item);
		} else {
			currentCallSession.setMessageId(messageId + "");
			int lastIndex = listView.getLastVisiblePosition();
			boolean scrollBottom = lastIndex == (adapter.getCount() - 1);

			adapter.notifyDataSetChanged();
			if (scrollBottom) {
				listView.smoothScrollToPosition(lastIndex);
			}
		}

		waveView.setTime(CustomWaveView.waveAmplitude);
	}

	/**
	 * オーバーレイ表示サービスを起動し、指定時はタスクを背面に移す。
	 */
	public void minimizeToOverlay(final boolean backpressed) {

		Logger.debug(new StringBuilder().append(getClass().getName())
				.append("")
				.append(Thread.currentThread().getStackTrace()[2].getMethodName()).toString());
		// オーバーレイ表示が許可されていない場合は何もしない
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			boolean canDrawOver = Settings.canDrawOverlays(SpeechMessageActivity.this);
			if (!canDrawOver) {
				return;
			}
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			startForegroundService(new Intent(getApplicationContext(), CallBackViewService.class));
		} else {
			startService(new Intent(getApplicationContext(), CallBackViewService.class));
		}

		try {
			Thread.sleep(300);
		} catch (InterruptedException e) {
			// ignore.
		}
		if (backpressed) {
			try {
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
		TextView titleView = (TextView) findViewById(R.id.text_header_partner_name);
		String url = partner.getUrl();
		String title = partner.getTitle();
		titleView.setText(url != null ? url : ContactLookup.buildDisplayName(partner, getApplicationContext()));
		setupCallButton(title, key);
	}

	/**
	 * 指定したIDの音声メッセージ表示とアイテムを削除します。
	 * @param messageId 音声メッセージID
	 */
	public void removeItem(final String messageId) {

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
			Timer timer = item.getTimer();
			if (timer != null) {
				timer.cancel();
			}

			adapter.remove(item);
			items.remove(messageId);
		}

		refreshSession();

		if (item != null) {
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * アラート抑止
	 * IDが空の場合は最後の失敗メッセージを対象とする
	 */
	public boolean dismissAlert(final String messageId, final int dtmfAction) {
		String id = messageId;
		if ((id == null || id.isEmpty()) && failedMessages.size() != 0) {
			for (Iterator<String> iterator = failedMessages.keySet().iterator();
				 iterator.hasNext();) {
				id = iterator.next();
			}
		}

		CallSession item = activeItems.get(id);
		if (item != null) {
			int action = dtmfAction;
			if (!item.isTtsPlayed() && action == R.string.ga_label_tts_complete_timeout) {
				action = R.string.ga_label_response_timeout;
			}
			item.setAlerting(false);
			item.setDismissed(true);

			adapter.notifyDataSetChanged();

			failedMessages.remove(id);

			updateButtonStates();
			Analytics.sendEvent(R.string.ga_category_dtmf,
					R.string.ga_action_alert, action, 1L);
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
			return;
		}
		Logger.info(new StringBuilder().append(StringHelper.substring("", 98))
				.append(key).toString());
		currentKey = key;

		// 関連するitemを表示する
		CallRecord record = entries.get(key);
		if (record != null && containers.size() == 0) {
			showPartner(record, currentKey);
		}

	}

	/**
	 * 相手ごとの未開始時の案内・通話時間の分析ログを送信する
	 */
	public void logPartnerState(final String partnerUrl) {
		CallRecord partner = entries.get(partnerUrl);
		if (partner == null) {
			return;
		}
		int action = R.string.ga_action_manual;
		int label = R.string.ga_label_send;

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
		int talkTime = (int) Math.ceil((nowTime - startTime) / 1000.0D);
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
		SpannableStringBuilder editable = (SpannableStringBuilder) inputEditText.getText();
		if (editable != null) {
			String text = editable.toString();
			text = text.trim();

			text = text.replaceAll(StringHelper.substring("", 130), "");
			text = text.replaceFirst(StringHelper.substring("", 3), "");
			text = text.replaceFirst(StringHelper.substring("", 3245), "");
			return !TextHelper.isNullOrEmpty(text);
		}
		return false;
	}

	/**
	 * 一覧から全ての音声メッセージ情報を削除し、画面を更新する
	 */
	public void clearAll() {

		if (containers.size() == 0 && items.size() == 0) {
			return;
		}

		for (Object key : containers.keySet()) {
			ViewGroup container = containers.get((String) key);
			container.setVisibility(View.GONE);
		}

		for (Object key : items.keySet()) {
			Timer timer = items.get((String) key).getTimer();
			if (timer != null) {
				timer.cancel();
			}
			adapter.remove(items.get((String) key));
		}

		containers.clear();
		items.clear();

		refreshSession();

		adapter.notifyDataSetChanged();
	}
}
