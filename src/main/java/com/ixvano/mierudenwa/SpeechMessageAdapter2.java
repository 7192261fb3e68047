/*
 * Renders each CallSession of a call transcript as one of several row styles in a list, choosing
 * the style from the session's type and its send and playback flags. getView inflates or reuses
 * one row layout that holds every style's area, fills the area that matches the type and hides the
 * other six. Long clicks on some rows go to a ViewEventListener set through setListener and are
 * also sent to Analytics. Guidance rows start a Timer stored on the session, whose CountdownTask
 * counts down on the main thread and tells the TtsController when time runs out, and a
 * TypewriterTask that reveals the guidance text step by step. The messages list is the same object
 * given to the ArrayAdapter superclass, and TypewriterTask checks it so that it stops once its
 * session is removed.
 */
package com.ixvano.mierudenwa;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * getView is overridden, so rows are built from layoutResId by this class's own inflater rather
 * than by ArrayAdapter's default text row.
 */
public class SpeechMessageAdapter2 extends ArrayAdapter<CallSession> {

    /**
     * Receives item long clicks. It is assigned only through setListener, and each long-click
     * handler below calls it.
     */
    private ViewEventListener listener;

    // コンテキスト
    private Context context;

    // リスト項目レイアウトID
    private int layoutResId;

    // レイアウトインフラ
    private LayoutInflater inflater;

    // メッセージリスト
    private List<CallSession> messages;

    // TTS再生制御コントローラー
    private TtsController playbackController;

    /*
     コンストラクタ
     */
    public SpeechMessageAdapter2(Context context, int layoutResId, List<CallSession> messages, TtsController playbackController) {
        // The same list is passed to super, so adds and removes made through ArrayAdapter change
        // the list that getView and TypewriterTask read.
        super(context, layoutResId, messages);

        this.context = context;
        this.layoutResId = layoutResId;
        // The service name comes from StringHelper, and the result is cast to LayoutInflater,
        // which getView uses to inflate new rows.
        this.inflater = (LayoutInflater) context.getSystemService(StringHelper.substring("", 6));
        this.messages = messages;
        this.playbackController = playbackController;
    }

    // getViewメソッドをオーバーライド
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup senderLayout;
        ViewGroup senderLayoutCatch;
        ViewGroup ttsLayout;
        ViewGroup quickLayout;
        ViewGroup systemLayout;
        ViewGroup guidanceLayout;
        ViewGroup dtmfLayout;

        View view;

        // A recycled row can still carry the visibility, listeners, colors and animations of a
        // different session type, which is why every branch below sets the visibility of all seven
        // areas.
        if (convertView != null) {
            // 処理負荷低減のため、一度表示されたものはconvertViewに格納されてくるので再利用しInflatorコストをカット
            view = convertView;
        } else {
            // 初回表示の場合はルートViewに対しレイアウトをInflate
            view = inflater.inflate(layoutResId, null);
        }

        // 表示データの取得
        CallSession message = messages.get(position);

        // 通話記録エリア
        senderLayout = view.findViewById(R.id.layout_list_item_speech_message);
        // Second record area, shown instead of senderLayout for recognition sessions whose
        // isCatch() is true.
        senderLayoutCatch = view.findViewById(R.id.layout_list_item_speech_message_catch);
        // TTSエリア
        ttsLayout = view.findViewById(R.id.layout_list_item_speech_message_tts);
        // システムメッセージエリア
        systemLayout = view.findViewById(R.id.layout_list_item_speech_message_system);
        // ガイダンスエリア
        guidanceLayout = view.findViewById(R.id.layout_speech_message_guidance);
        // クイック送信エリア
        quickLayout = view.findViewById(R.id.layout_list_item_speech_message_quick);
        // DTMFエリア
        dtmfLayout = view.findViewById(R.id.layout_list_item_speech_message_dtmf);

        // Each handled case shows exactly one area and hides the other six.
        switch (message.getType()) {
            case TTS: {
                // TTS
                TextView ttsMessage = view.findViewById(R.id.text_list_item_speech_message_tts);
                ttsMessage.setText(message.getText());
                ttsMessage.setBackground(context.getDrawable(R.drawable.selector_speech_self_background));

                // One local is reused to look up the three status views by id and cast each of
                // them. The text, the still image and the animated image together make up the
                // status indicator.
                View ttsIcon = view.findViewById(R.id.text_list_item_speech_message_tts_status);
                TextView ttsStatusText = (TextView) ttsIcon;
                ttsIcon = view.findViewById(R.id.image_list_item_speech_message_tts_status);
                ImageView ttsStatusImage = (ImageView) ttsIcon;
                ttsIcon = view.findViewById(R.id.animation_list_item_speech_message_tts_status);
                ImageView ttsStatusAnim = (ImageView) ttsIcon;

                TextHelper.applyDefaultTextSize(context, ttsMessage);

                // The long click is cleared and the text disabled first, so a recycled row never
                // keeps a handler from an earlier state. Only the success and failure branches
                // enable it again.
                ttsMessage.setOnLongClickListener(null);
                ttsMessage.setEnabled(false);

                // Status is decided in this order: not sent means failure; sent but not
                // send-completed shows the load animation with blank text; send-completed but not
                // played shows the sending animation; played shows the success icon. Example:
                // isSent true, isSendCompleted true and isPlaybackCompleted false pick the
                // anim_send_ing branch.
                if (message.isSent()) {
                    // 送信済の場合
                    if (message.isSendCompleted()) {
                        // 送信を完了した場合
                        if (message.isPlaybackCompleted()) {
                            // 再生完了の場合
                            ttsStatusImage.setVisibility(View.VISIBLE);
                            ttsStatusImage.setImageDrawable(context.getDrawable(R.drawable.send_success));
                            ttsStatusText.setText(R.string.speech_message_send_success);
                            ttsStatusAnim.setVisibility(View.GONE);

                            // After playback has finished, a long press offers the text for input
                            // again. The lambda captures position at bind time.
                            ttsMessage.setOnLongClickListener(v -> onInputAgainLongClick(ttsMessage, position, v));
                            ttsMessage.setEnabled(true);
                        } else {
                            // 再生未完または未開始の場合
                            ttsStatusImage.setVisibility(View.GONE);

                            ttsStatusText.setText(R.string.speech_message_send_ing);

                            ttsStatusAnim.setVisibility(View.VISIBLE);
                            ttsStatusAnim.setBackground(context.getDrawable(R.drawable.anim_send_ing));

                            // The background was just set from an animation resource, so it is
                            // read back as an AnimationDrawable. The session's isAnimationStopped
                            // flag decides whether it runs, so the stopped state survives row
                            // recycling.
                            AnimationDrawable anim = (AnimationDrawable) ttsStatusAnim.getBackground();

                            if (anim != null)
                                if (!message.isAnimationStopped())
                                    anim.start();
                                else
                                    anim.stop();
                        }
                    } else {
                        // 送信未完の場合
                        ttsStatusImage.setVisibility(View.GONE);

                        // Empty text clears any status string left by a recycled row, and the load
                        // animation alone shows progress.
                        ttsStatusText.setText("");

                        ttsStatusAnim.setVisibility(View.VISIBLE);
                        ttsStatusAnim.setBackground(context.getDrawable(R.drawable.anim_send_load));

                        AnimationDrawable anim = (AnimationDrawable) ttsStatusAnim.getBackground();

                        if (anim != null)
                            if (!message.isAnimationStopped())
                                anim.start();
                            else
                                anim.stop();
                    }
                } else {
                    // 送信失敗の場合
                    ttsStatusImage.setVisibility(View.VISIBLE);
                    ttsStatusImage.setImageDrawable(context.getDrawable(R.drawable.send_fail));
                    ttsStatusText.setText(R.string.speech_message_send_fail);
                    ttsStatusAnim.setVisibility(View.GONE);

                    // A failed send gets a long-click handler for retry, and the text is enabled
                    // so the long press can reach it.
                    ttsMessage.setOnLongClickListener(v -> onRetryLongClick(ttsMessage, position, v));
                    ttsMessage.setEnabled(true);
                }

                senderLayout.setVisibility(View.GONE);
                senderLayoutCatch.setVisibility(View.GONE);
                ttsLayout.setVisibility(View.VISIBLE);
                systemLayout.setVisibility(View.GONE);
                guidanceLayout.setVisibility(View.GONE);
                quickLayout.setVisibility(View.GONE);
                dtmfLayout.setVisibility(View.GONE);
                break;
            }
            // Follows the same status ladder as TTS, with its own in-progress animation and no
            // long-click handler attached.
            case QUICK: {
                // クイック配信
                TextView speechMessage = view.findViewById(R.id.text_list_item_speech_message_quick);
                speechMessage.setText(message.getText());

                View quickIcon = view.findViewById(R.id.text_list_item_speech_message_quick_status);
                TextView quickStatusText = (TextView) quickIcon;
                quickIcon = view.findViewById(R.id.image_list_item_speech_message_quick_status);
                ImageView quickStatusImage = (ImageView) quickIcon;
                quickIcon = view.findViewById(R.id.animation_list_item_speech_message_quick_status);
                ImageView quickStatusAnim = (ImageView) quickIcon;

                TextHelper.applyDefaultTextSize(context, speechMessage);

                if (message.isSent()) {
                    // 送信済の場合
                    if (message.isSendCompleted()) {
                        // 送信を完了した場合
                        if (message.isPlaybackCompleted()) {
                            // 再生完了の場合
                            quickStatusImage.setVisibility(View.VISIBLE);
                            quickStatusImage.setImageDrawable(context.getDrawable(R.drawable.send_success));
                            quickStatusText.setText(R.string.speech_message_send_success);
                            quickStatusAnim.setVisibility(View.GONE);

                        } else {
                            // 再生未完または未開始の場合
                            quickStatusImage.setVisibility(View.GONE);

                            quickStatusText.setText(R.string.speech_message_send_ing);

                            quickStatusAnim.setVisibility(View.VISIBLE);
                            quickStatusAnim.setBackground(context.getDrawable(R.drawable.anim_announce_ing_02));

                            AnimationDrawable anim = (AnimationDrawable) quickStatusAnim.getBackground();

                            if (anim != null)
                                if (!message.isAnimationStopped())
                                    anim.start();
                                else
                                    anim.stop();
                        }
                    } else {
                        // 送信未完の場合
                        quickStatusImage.setVisibility(View.GONE);

                        quickStatusText.setText("");

                        quickStatusAnim.setVisibility(View.VISIBLE);
                        quickStatusAnim.setBackground(context.getDrawable(R.drawable.anim_send_load));

                        AnimationDrawable anim = (AnimationDrawable) quickStatusAnim.getBackground();

                        if (anim != null)
                            if (!message.isAnimationStopped())
                                anim.start();
                            else
                                anim.stop();
                    }
                } else {
                    // 送信失敗の場合
                    quickStatusImage.setVisibility(View.VISIBLE);
                    quickStatusImage.setImageDrawable(context.getDrawable(R.drawable.send_fail));
                    quickStatusText.setText(R.string.speech_message_send_fail);
                    quickStatusAnim.setVisibility(View.GONE);
                }

                senderLayout.setVisibility(View.GONE);
                senderLayoutCatch.setVisibility(View.GONE);
                ttsLayout.setVisibility(View.GONE);
                systemLayout.setVisibility(View.GONE);
                guidanceLayout.setVisibility(View.GONE);
                quickLayout.setVisibility(View.VISIBLE);
                dtmfLayout.setVisibility(View.GONE);
                break;
            }
            case SYSTEM: {
                // システムメッセージ
                // メッセージの種類
                CallSession.CallDirective msgType = null;
                TextView systemMsg = view.findViewById(R.id.text_list_item_speech_message_system);
                systemMsg.setText(message.getText());

                ImageView systemIcon = systemLayout.findViewById(R.id.icon_list_item_speech_message_system);

                // Directive sessions get special styling only when getDirective() is CALL_END.
                // Plain system messages get the default background, a hidden icon and the normal
                // text color.
                if (message.isDirective()) {
                    // 指示メッセージの場合
                    if (message.getDirective() != null) {
                        // メッセージの種類
                        msgType = message.getDirective();

                        // 通話終了の場合
                        if (msgType == CallSession.CallDirective.CALL_END) {
                            systemLayout.setBackgroundColor(context.getColor(R.color.speech_message_system_callend_background));
                            systemIcon.setVisibility(View.VISIBLE);
                            systemIcon.setImageDrawable(context.getDrawable(R.drawable.callend_toast));
                            systemMsg.setTextColor(context.getColor(R.color.speech_message_system_callend_text));
                        }
                    }
                } else {
                    // システムメッセージの場合
                    systemLayout.setBackgroundColor(context.getColor(R.color.speech_message_system_background));
                    systemIcon.setVisibility(View.GONE);
                    systemMsg.setTextColor(context.getColor(R.color.speech_message_system_text));
                }

                // テキストサイズの設定
                TextHelper.applyTextSize(context, systemMsg, TextHelper.SCALE_LARGE);

                // The animation is loaded on every bind but started below only the first time this
                // session is bound.
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.system_message_slide_up);
                anim.setInterpolator(new DecelerateInterpolator());

                senderLayout.setVisibility(View.GONE);
                senderLayoutCatch.setVisibility(View.GONE);
                ttsLayout.setVisibility(View.GONE);
                guidanceLayout.setVisibility(View.GONE);
                quickLayout.setVisibility(View.GONE);
                dtmfLayout.setVisibility(View.GONE);
                systemLayout.setVisibility(View.VISIBLE);
                // 未表示の場合のみアニメーションし、表示済みにする
                if (!message.isShown()) {
                    systemLayout.startAnimation(anim);
                    message.setShown(true);
                }
                break;
            }
            case DTMF: {
                // DTMF
                TextView speechMessage = view.findViewById(R.id.text_list_item_speech_message_dtmf);
                speechMessage.setText(message.getText());

                View dtmfIcon = view.findViewById(R.id.text_list_item_speech_message_dtmf_status);
                TextView dtmfStatusText = (TextView) dtmfIcon;
                dtmfIcon = view.findViewById(R.id.image_list_item_speech_message_dtmf_status);
                ImageView dtmfStatusImage = (ImageView) dtmfIcon;
                dtmfIcon = view.findViewById(R.id.animation_list_item_speech_message_dtmf_status);
                ImageView dtmfStatusAnim = (ImageView) dtmfIcon;

                TextHelper.applyDefaultTextSize(context, speechMessage);

                // DTMF skips the send-completed stage. Sent and played shows the dial icon, sent
                // but not played shows the load animation, and not sent shows failure.
                if (message.isSent()) {
                    // 送信要求済の場合
                    if (message.isPlaybackCompleted()) {
                        // 送信完了の場合
                        speechMessage.setSelected(false);
                        dtmfStatusText.setVisibility(View.VISIBLE);
                        dtmfStatusImage.setVisibility(View.VISIBLE);
                        dtmfStatusAnim.setVisibility(View.GONE);
                        dtmfStatusText.setText(R.string.speech_message_dtmf_sent);
                        dtmfStatusImage.setImageDrawable(context.getDrawable(R.drawable.send_dial));
                    } else {
                        // 送信未了の場合
                        speechMessage.setSelected(true);
                        // INVISIBLE rather than GONE keeps the status text's space, so the row
                        // does not shift while it is loading.
                        dtmfStatusText.setVisibility(View.INVISIBLE);
                        dtmfStatusImage.setVisibility(View.GONE);
                        dtmfStatusAnim.setVisibility(View.VISIBLE);
                        dtmfStatusAnim.setBackground(context.getDrawable(R.drawable.anim_send_load));

                        AnimationDrawable anim = (AnimationDrawable) dtmfStatusAnim.getBackground();

                        if (anim != null)
                            if (!message.isAnimationStopped())
                                anim.start();
                            else
                                anim.stop();
                    }
                } else {
                    // 送信失敗の場合
                    speechMessage.setSelected(false);
                    dtmfStatusText.setVisibility(View.VISIBLE);
                    dtmfStatusImage.setVisibility(View.VISIBLE);
                    dtmfStatusAnim.setVisibility(View.GONE);
                    dtmfStatusText.setText(R.string.speech_message_send_fail);
                    dtmfStatusImage.setImageDrawable(context.getDrawable(R.drawable.send_fail));
                }

                senderLayout.setVisibility(View.GONE);
                senderLayoutCatch.setVisibility(View.GONE);
                ttsLayout.setVisibility(View.GONE);
                systemLayout.setVisibility(View.GONE);
                guidanceLayout.setVisibility(View.GONE);
                quickLayout.setVisibility(View.GONE);
                dtmfLayout.setVisibility(View.VISIBLE);
                break;
            }
            case RECOGNITION: {
                // 認識音声
                TextView partnerMessage;
                View wordShowLine;
                TextView wordShow;

                // Catch sessions use the separate catch area with its own text colors, divider and
                // background. The long-click listener goes on whichever area is visible, and the
                // other area's listener is cleared.
                if (message.isCatch()) {
                    partnerMessage = view.findViewById(R.id.text_list_item_speech_message_catch);
                    partnerMessage.setTextColor(context.getResources().getColor(R.color.speech_message_message_catch_text, null));

                    wordShowLine = view.findViewById(R.id.text_list_item_speech_message_divider_catch);
                    wordShowLine.setBackground(context.getDrawable(R.drawable.selector_color_speech_divider_catch));

                    wordShow = view.findViewById(R.id.text_list_item_speech_message_hiragana_text_catch);
                    wordShow.setTextColor(context.getResources().getColor(R.color.speech_message_message_catch_text, null));

                    senderLayout.setVisibility(View.GONE);
                    ttsLayout.setVisibility(View.GONE);
                    systemLayout.setVisibility(View.GONE);
                    guidanceLayout.setVisibility(View.GONE);
                    quickLayout.setVisibility(View.GONE);
                    dtmfLayout.setVisibility(View.GONE);
                    senderLayoutCatch.setVisibility(View.VISIBLE);
                    senderLayoutCatch.setBackground(context.getDrawable(R.drawable.selector_speech_partner_background_catch));
                    senderLayout.setOnLongClickListener(null);
                    senderLayoutCatch.setOnLongClickListener(v -> onCatchMessageLongClick(partnerMessage, position, v));
                } else {
                    partnerMessage = view.findViewById(R.id.text_list_item_speech_message);
                    partnerMessage.setTextColor(context.getResources().getColor(R.color.speech_message_message_text, null));

                    wordShowLine = view.findViewById(R.id.text_list_item_speech_message_divider);
                    wordShowLine.setBackground(context.getDrawable(R.drawable.selector_color_speech_divider));

                    wordShow = view.findViewById(R.id.text_list_item_speech_message_hiragana_text);
                    wordShow.setTextColor(context.getResources().getColor(R.color.speech_message_message_text, null));

                    systemLayout.setVisibility(View.GONE);
                    guidanceLayout.setVisibility(View.GONE);
                    ttsLayout.setVisibility(View.GONE);
                    quickLayout.setVisibility(View.GONE);
                    dtmfLayout.setVisibility(View.GONE);
                    senderLayout.setVisibility(View.VISIBLE);
                    senderLayout.setBackground(context.getDrawable(R.drawable.selector_speech_partner_background));
                    senderLayoutCatch.setVisibility(View.GONE);
                    senderLayoutCatch.setOnLongClickListener(null);
                    senderLayout.setOnLongClickListener(v -> onPartnerMessageLongClick(partnerMessage, position, v));
                }
                // The text is set after the branch, because partnerMessage points at a different
                // TextView depending on isCatch().
                partnerMessage.setText(message.getText());

                // The reading aid under the text appears only when the WordShowMode setting read
                // through AnalyticsTracker is SHOW and the session has hiragana. Otherwise both
                // the divider and that text are hidden.
                if (AnalyticsTracker.getWordShowMode(context) == AnalyticsTracker.Settings2.WordShowMode.SHOW && message.hasHiragana()) {
                    wordShowLine.setVisibility(View.VISIBLE);
                    wordShow.setVisibility(View.VISIBLE);
                    wordShow.setText(message.getHiragana());
                } else {
                    wordShowLine.setVisibility(View.GONE);
                    wordShow.setVisibility(View.GONE);
                }
                TextHelper.applyDefaultTextSize(context, partnerMessage);
                // Reading-aid text uses the small scale even when hidden, so a row recycled into
                // the shown state already has its size.
                TextHelper.applyTextSize(context, wordShow, TextHelper.SCALE_SMALL);
                break;
            }
            // ガイダンスブロック
            case GUIDANCE: {
                // 前回のタイマーを停止
                if (message.getTimer() != null) {
                    // Each bind of a guidance row starts a new Timer, so the one stored on the
                    // session by an earlier bind is canceled first. Without this, ticks from
                    // several timers would all lower the same remaining seconds.
                    message.getTimer().cancel();
                }
                // レイアウト要素のリファレンスを取得
                LinearLayout guidanceDialogBackground = guidanceLayout.findViewById(R.id.layout_speech_message_guidance_background);
                guidanceDialogBackground.setBackgroundResource(R.drawable.border_guidance_dialog);
                TextView guidanceTitle = guidanceLayout.findViewById(R.id.text_speech_message_guidance_dialog_title);
                // 「ガイダンス」のタイトルバー
                guidanceTitle.setBackgroundColor(context.getColor(R.color.speech_message_guidance_title_background));
                guidanceTitle.setTextColor(context.getColor(R.color.speech_message_guidance_title_text));
                RelativeLayout guidanceCountdownTitle = guidanceLayout.findViewById(R.id.layout_speech_message_guidance_dialog_countdown_title);
                // カウントダウンタイマーのタイトルバー
                guidanceCountdownTitle.setBackgroundColor(context.getColor(R.color.speech_message_guidance_countdown_title_background));
                TextView guidanceRemain = guidanceLayout.findViewById(R.id.text_speech_message_guidance_dialog_remain);
                guidanceRemain.setTextColor(context.getColor(R.color.speech_message_guidance_countdown_title_text));
                // The display shows the remaining seconds stored on the session, so a rebind
                // continues the countdown rather than restarting it.
                String remainSecs = Integer.toString(message.getRemainSeconds());
                TextView guidanceSecs = guidanceLayout.findViewById(R.id.text_speech_message_guidance_dialog_remain_secs);
                guidanceSecs.setText(remainSecs);
                guidanceSecs.setTextColor(context.getColor(R.color.speech_message_guidance_title_text));
                guidanceSecs.setBackgroundResource(R.drawable.background_guidance_countdown_sec);
                TextView guidanceSec = guidanceLayout.findViewById(R.id.text_speech_message_guidance_dialog_sec);
                guidanceSec.setTextColor(context.getColor(R.color.speech_message_guidance_countdown_title_text));
                TextView guidanceMessage = guidanceLayout.findViewById(R.id.text_speech_message_guidance_message);
                guidanceMessage.setText(message.getGuidanceText());
                guidanceMessage.setTextColor(context.getColor(R.color.speech_message_guidance_body_text));
                Timer timer = new Timer();
                CountdownTask countdownTask = new CountdownTask(guidanceSecs, message);
                // First tick after one second, then one every second. TimerTask runs on the
                // Timer's own thread, which is why CountdownTask posts its work to the main
                // looper.
                timer.schedule(countdownTask, 1000, 1000);
                // 設定したタイマーをメッセージに持たせる
                message.setTimer(timer);

                senderLayout.setVisibility(View.GONE);
                senderLayoutCatch.setVisibility(View.GONE);
                ttsLayout.setVisibility(View.GONE);
                systemLayout.setVisibility(View.GONE);
                guidanceLayout.setVisibility(View.VISIBLE);
                quickLayout.setVisibility(View.GONE);
                dtmfLayout.setVisibility(View.GONE);
                // 未表示の場合のみタイプライター表示し、表示済みにする
                if (!message.isShown() && guidanceMessage.length() != 0) {
                    // Spreads the whole text over the remaining time, in milliseconds per
                    // character, using integer division. Example: 10 seconds and 50 characters
                    // give 10*1000/50 = 200 ms per step; 3 seconds and 4000 characters give 0, so
                    // steps are posted without delay. The length check above keeps the divisor
                    // from being zero.
                    int charLength = message.getRemainSeconds() * 1000 / guidanceMessage.length();
                    TypewriterTask typewriterTask = new TypewriterTask(guidanceMessage, 0, charLength, messages, message);
                    // run() is called directly, so the first step happens synchronously inside
                    // getView, and the task itself posts the later steps.
                    typewriterTask.run();
                    // Marking the session shown stops a rebind from starting a second chain. The
                    // running chain keeps updating the TextView it captured.
                    message.setShown(true);
                }
                break;
            }
            default: {
                break;
            }
        }

        return view;
    }

    /**
     * 残り秒数を1秒ごとに減らし、0になったらTTSコントローラーへ通知する。
     */
    private class CountdownTask extends TimerTask {
        private TextView countdownText;
        private CallSession message;
        /**
         * The Handler is bound to the main looper, so the decrement, the text update and the
         * controller call all run on the UI thread, where getView also reads the seconds.
         */
        private Handler handler = new Handler(Looper.getMainLooper());

        private CountdownTask(TextView countdownText, CallSession message) {
            this.countdownText = countdownText;
            this.message = message;
        }

        @Override
        public void run() {
            handler.post(() -> {
                // Each tick lowers the remaining seconds by one and shows the new value. Once the
                // value is below 1, each tick instead passes the session's partner id to the
                // TtsController. Example: starting at 2, the ticks show 1, then 0, and the third
                // tick calls onCountdownFinished.
                if (message.getRemainSeconds() >= 1) {
                    message.setRemainSeconds(message.getRemainSeconds() - 1);
                    countdownText.setText(Integer.toString(message.getRemainSeconds()));
                } else {
                    // This inner class is not static because it reads the adapter's
                    // playbackController.
                    playbackController.onCountdownFinished(message.getPartnerId());
                }
            });
        }
    }

    /**
     * ガイダンスメッセージのタイプライター表示用Task。
     */
    private static class TypewriterTask implements Runnable {
        private Handler handler = new Handler(Looper.getMainLooper());
        private TextView textView;
        /**
         * Each step is a new TypewriterTask with charIndex one higher, sharing the same TextView,
         * delay, list and session.
         */
        private int charIndex;
        private long delayMillis;
        private List<CallSession> messages;
        private CallSession message;

        public TypewriterTask(TextView textView, int charIndex, long delayMillis, List<CallSession> messages, CallSession message) {
            this.textView = textView;
            this.charIndex = charIndex;
            this.delayMillis = delayMillis;
            this.messages = messages;
            this.message = message;
        }

        @Override
        public void run() {
            // The chain stops once the session has been removed from the adapter's list. In that
            // case the else branch only logs.
            if (messages.contains(message)) {
                // The source text is whatever the TextView currently holds, read as a plain
                // string, rather than a copy kept by the task.
                String fullText = textView.getText().toString();
                // charIndex may equal the length, which gives a final step with the whole text
                // before the second piece and nothing after it.
                if (fullText.length() > 0 && charIndex <= fullText.length()) {
                    StringBuilder sb = new StringBuilder();
                    // The new text is the StringHelper prefix, then the first charIndex
                    // characters, then a second StringHelper piece, then the rest. The split point
                    // moves one character per step.
                    sb.append(StringHelper.substring("", 315));
                    sb.append(fullText.substring(0, charIndex));
                    sb.append(StringHelper.substring("", 4));
                    sb.append(fullText.substring(charIndex));
                    String newText = sb.toString();

                    Spanned fullCharText;
                    // Html.fromHtml with a flag exists from API 24 (N), and older devices use the
                    // one-argument form. Newlines are replaced first because HTML parsing treats a
                    // raw newline as ordinary whitespace.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fullCharText = Html.fromHtml(newText.replace("\n", StringHelper.substring("", 765)), Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        fullCharText = Html.fromHtml(newText.replace("\n", StringHelper.substring("", 159)));
                    }

                    textView.setText(fullCharText);

                    // The next step is scheduled while charIndex is below the displayed length.
                    // With a delay of 0, the steps still run one at a time through the main queue.
                    if (this.charIndex < this.textView.length()) {
                        handler.postDelayed(new TypewriterTask(textView, charIndex + 1, delayMillis, messages, message), delayMillis);
                    }
                }
            } else {
                Logger.log(StringHelper.substring("", 3));
            }
        }
    }

    /**
     * Each long-click handler passes the anchor TextView and the bound position to the listener,
     * records an Analytics event whose label names the action, and returns true so the long click
     * is consumed. The handlers differ only in that label.
     */
    private boolean onPartnerMessageLongClick(TextView anchorView, int position, View v) {
        listener.onItemLongClick(anchorView, position);
        Analytics.sendEvent(R.string.ga_category_input_speak, R.string.ga_action_list_item, R.string.ga_label_recognition_input, 1L);
        return true;
    }

    /**
     * Catch rows report the same label as partner rows.
     */
    private boolean onCatchMessageLongClick(TextView anchorView, int position, View v) {
        listener.onItemLongClick(anchorView, position);
        Analytics.sendEvent(R.string.ga_category_input_speak, R.string.ga_action_list_item, R.string.ga_label_recognition_input, 1L);
        return true;
    }

    /**
     * Reached from successful TTS rows, and reports the input-again label.
     */
    private boolean onInputAgainLongClick(TextView anchorView, int position, View v) {
        listener.onItemLongClick(anchorView, position);
        Analytics.sendEvent(R.string.ga_category_input_speak, R.string.ga_action_list_item, R.string.ga_label_input_input_again, 1L);
        return true;
    }

    /**
     * Reached from failed TTS rows, and reports the retry label.
     */
    private boolean onRetryLongClick(TextView anchorView, int position, View v) {
        listener.onItemLongClick(anchorView, position);
        Analytics.sendEvent(R.string.ga_category_input_speak, R.string.ga_action_list_item, R.string.ga_label_input_speak_retry, 1L);
        return true;
    }

    /**
     * Must be called before any row can be long-pressed, because the handlers call listener
     * directly.
     */
    public void setListener(ViewEventListener listener) {
        this.listener = listener;
    }
}
