/*
 * Binds a list of CallMessage entries to list rows and also turns the whole list into copyable
 * text. getView takes a recycled or newly inflated row and maps the message's type string to one
 * of six display kinds. It then shows the section for that kind and hides the others, filling in
 * text, text size, colors, selection and send-failure indicators. Long presses on speech and TTS
 * rows go to the ViewEventListener given to setCallback, and touches go to the listener given to
 * setTouchListener, so both should be set before rows are bound. buildCopyText walks the same
 * items, formats each recognized type through string resources and joins the results.
 */
package com.ixvano.mierudenwa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class SpeechMessageAdapter extends ArrayAdapter<CallMessage> {
    /**
     * Used for the word-show setting, colors, drawables, strings and text sizing in both getView
     * and buildCopyText.
     */
    private Context context;
    private LayoutInflater inflater;
    private int layoutId;
    /**
     * Read directly by getView and buildCopyText instead of through getItem, so it is the list
     * whose contents the rows reflect.
     */
    private List<CallMessage> items;
    /**
     * Receives long presses from speech and TTS rows. It stays null until setCallback is called.
     */
    private ViewEventListener callback;
    /**
     * Attached to speech rows and TTS text views each time they are bound. Changing it affects
     * only rows bound afterwards.
     */
    private View.OnTouchListener touchListener;

    /**
     * The same list is given to the ArrayAdapter superclass and kept in items. The inflater is
     * looked up once here and reused for every new row.
     */
    public SpeechMessageAdapter(Context context, int layoutId, List<CallMessage> items) {
        super(context, layoutId, items);

        this.context = context;

        this.layoutId = layoutId;

        int key = StringDecoder.subSequence();
        // The service name comes from StringDecoder.subSequence. The cast requires that name to
        // resolve to a LayoutInflater service.
        this.inflater = (LayoutInflater) context
                .getSystemService(StringDecoder.subSequence(855,
                        key * 4 % key == 0 ? "" : StringDecoder.subSequence(113, "")));

        this.items = items;
    }

    /**
     * Forwards a long press on a speech row to the callback with the row's group view and
     * position. It returns true to consume the press, or false if the callback throws AppException
     * so the press is not consumed. The callback must already be set, or the call throws
     * NullPointerException.
     */
    private final boolean handleGroupLongPress(
            ViewGroup target,
            int position,
            View view) {
        try {
            this.callback.onItemLongClick(target, position);
            return true;
        } catch (AppException e) {
            return false;
        }
    }

    /**
     * Same contract as handleGroupLongPress, but the reported target is the TTS text view.
     */
    private final boolean handleTextLongPress(
            TextView target,
            int position,
            View view) {
        try {
            this.callback.onItemLongClick(target, position);
            return true;
        } catch (AppException e) {
            return false;
        }
    }

    public void setTouchListener(View.OnTouchListener l) {
        try {
            touchListener = l;
        } catch (AppException e) {
        }
    }

    /**
     * Reuses convertView when the list supplies one, so every branch resets the visibility of each
     * section instead of relying on the layout's defaults. A recycled row may still carry the
     * state of a different message kind.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;

        if (convertView != null) {
            v = convertView;
        } else {
            v = this.inflater.inflate(this.layoutId, null);
        }

        // Position indexes items directly, so it must stay within the list's current size.
        final CallMessage call = items.get(position);

        final ViewGroup groupView = (ViewGroup) v.findViewById(R.id.layout_list_item_speech_message);

        final ViewGroup layoutTtsMessage = (ViewGroup) v.findViewById(R.id.layout_list_item_speech_message_tts);

        final ViewGroup systemView = (ViewGroup) v.findViewById(R.id.layout_list_item_speech_message_system);

        final ViewGroup layoutGuidance = (ViewGroup) v.findViewById(R.id.layout_speech_message_guidance);

        final ViewGroup layoutQuickReply = (ViewGroup) v.findViewById(R.id.layout_list_item_speech_message_quick);

        final ViewGroup layoutDtmfSend = (ViewGroup) v.findViewById(R.id.layout_list_item_speech_message_dtmf);

        // layout catch
        View layoutCatchMessage = v.findViewById(R.id.layout_list_item_speech_message_catch);
        // The catch section is hidden on every bind, including for unrecognized types, before the
        // branch returns.
        layoutCatchMessage.setVisibility(View.GONE);

        final TextView messageTextView = (TextView) v.findViewById(R.id.text_list_item_speech_message_system);

        final View systemImageView = systemView.findViewById(R.id.icon_list_item_speech_message_system);

        // Resolve the message type to the row layout that shows it.
        String type = call.getType();
        // The hash narrows the type to one candidate, then equals confirms it, because different
        // strings can share a hash. A hash match whose string differs gives -1, as does any hash
        // not listed.
        int typeIndex;
        switch (type.hashCode()) {
            case -1519944870: {
                int key = StringDecoder.subSequence();
                typeIndex = type.equals(StringDecoder.subSequence(-37,
                        key * 3 % key == 0 ? "" : StringDecoder.subSequence(66, ""))) ? 4 : -1;
                break;
            }
            case -887328209: {
                int key = StringDecoder.subSequence();
                typeIndex = type.equals(StringDecoder.subSequence(-50,
                        key * 3 % key == 0 ? "" : StringDecoder.subSequence(89, ""))) ? 2 : -1;
                break;
            }
            case 61682540: {
                int key = StringDecoder.subSequence();
                typeIndex = type.equals(StringDecoder.subSequence(5,
                        key * 4 % key == 0 ? "" : StringDecoder.subSequence(108, ""))) ? 1 : -1;
                break;
            }
            case 89128732: {
                int key = StringDecoder.subSequence();
                typeIndex = type.equals(StringDecoder.subSequence(5,
                        key * 3 % key != 0 ? StringDecoder.subSequence(125, "") : "")) ? 5 : -1;
                break;
            }
            case 92796966: {
                int key = StringDecoder.subSequence();
                typeIndex = type.equals(StringDecoder.subSequence(-47,
                        key * 5 % key == 0 ? "" : StringHelper.substring("", 3))) ? 0 : -1;
                break;
            }
            case 2103416714: {
                int key = StringDecoder.subSequence();
                typeIndex = type.equals(StringDecoder.subSequence(6,
                        key * 2 % key == 0 ? "" : StringHelper.substring("", 105))) ? 3 : -1;
                break;
            }
            default:
                typeIndex = -1;
                break;
        }

        // Only the DTMF kind turns this on. It is applied after the switch so every recognized
        // kind resets the DTMF send section.
        int dtmfVisibility = View.GONE;

        switch (typeIndex) {
            case 0: {
                TextView textMessageView = (TextView) v.findViewById(R.id.text_list_item_speech_message);

                textMessageView.setText(call.getText());

                // The lambda captures this bind's position. Reattaching it on each bind keeps a
                // recycled row from reporting its previous position.
                groupView.setOnLongClickListener(view -> handleGroupLongPress(groupView, position, view));

                groupView.setOnTouchListener(touchListener);

                View dividerView = groupView.findViewById(R.id.text_list_item_speech_message_divider);

                TextView hiraganaView = (TextView) groupView.findViewById(R.id.text_list_item_speech_message_hiragana_text);

                // Hiragana mode shows the divider and the kana reading under the text. Other modes
                // hide both, so a recycled row does not keep stale kana.
                if (AnalyticsTracker.getWordShowMode(context) == AnalyticsTracker.Settings2.WordShowMode.HIRAGANA) {
                    dividerView.setVisibility(View.VISIBLE);
                    hiraganaView.setVisibility(View.VISIBLE);
                    hiraganaView.setText(call.getKana());
                } else {
                    dividerView.setVisibility(View.GONE);
                    hiraganaView.setVisibility(View.GONE);
                }

                // The main text uses the default size and the kana uses the small scale.
                TextHelper.applyDefaultTextSize(context, textMessageView);

                TextHelper.applyTextSize(context, hiraganaView, TextHelper.SCALE_SMALL);

                // Selection is set both ways because a recycled row may still be selected from an
                // earlier message.
                if (call.isSelected()) {
                    groupView.setSelected(true);
                } else {
                    groupView.setSelected(false);
                }

                groupView.setVisibility(View.VISIBLE);

                layoutTtsMessage.setVisibility(View.GONE);

                systemView.setVisibility(View.GONE);

                layoutGuidance.setVisibility(View.GONE);

                layoutQuickReply.setVisibility(View.GONE);
                break;
            }
            case 1: {
                TextView textTtsContentView = (TextView) v.findViewById(R.id.text_list_item_speech_message_tts);

                textTtsContentView.setText(call.getText());

                // Here the long press and touch listeners go on the text view itself, not on the
                // group view as for speech rows.
                textTtsContentView.setOnLongClickListener(view -> handleTextLongPress(textTtsContentView, position, view));

                textTtsContentView.setOnTouchListener(touchListener);

                TextHelper.applyDefaultTextSize(context, textTtsContentView);

                TextView textTtsStatusView = (TextView) v.findViewById(R.id.text_list_item_speech_message_tts_status);

                ImageView imageTtsStatusView = (ImageView) v.findViewById(R.id.image_list_item_speech_message_tts_status);

                View imageTtsAnimationView = v.findViewById(R.id.animation_list_item_speech_message_tts_status);

                // The status animation is hidden on every bind. The same pattern repeats for the
                // quick-reply and DTMF kinds.
                imageTtsAnimationView.setVisibility(View.GONE);

                // A status of 0 hides the failure icon and text. Any other value shows the
                // send_fail drawable and the send-failure string.
                if (call.getStatus() == 0) {
                    textTtsStatusView.setVisibility(View.GONE);
                    imageTtsStatusView.setVisibility(View.GONE);
                } else {
                    imageTtsStatusView.setVisibility(View.VISIBLE);
                    imageTtsStatusView.setImageDrawable(context.getDrawable(R.drawable.send_fail));
                    textTtsStatusView.setVisibility(View.VISIBLE);
                    textTtsStatusView.setText(R.string.speech_message_send_fail);
                }

                if (call.isSelected()) {
                    textTtsContentView.setSelected(true);
                } else {
                    textTtsContentView.setSelected(false);
                }

                groupView.setVisibility(View.GONE);

                layoutTtsMessage.setVisibility(View.VISIBLE);

                systemView.setVisibility(View.GONE);

                layoutGuidance.setVisibility(View.GONE);

                layoutQuickReply.setVisibility(View.GONE);
                break;
            }
            // Two system kinds share systemView and messageTextView. This one uses the plain
            // system colors with the icon hidden, and the next uses the call-end colors with the
            // icon shown. Because both recolor the same views, each sets its own colors on every
            // bind.
            case 2: {
                messageTextView.setText(call.getText());

                systemImageView.setVisibility(View.GONE);

                systemView.setBackgroundColor(context.getColor(R.color.speech_message_system_background));

                systemImageView.setVisibility(View.GONE);

                messageTextView.setTextColor(context.getColor(R.color.speech_message_system_text));

                // System text uses the large scale, unlike the default size used for speech, TTS,
                // quick-reply and DTMF text.
                TextHelper.applyTextSize(context, messageTextView, TextHelper.SCALE_LARGE);

                groupView.setVisibility(View.GONE);

                layoutTtsMessage.setVisibility(View.GONE);

                systemView.setVisibility(View.VISIBLE);

                layoutGuidance.setVisibility(View.GONE);

                layoutQuickReply.setVisibility(View.GONE);
                break;
            }
            case 3: {
                messageTextView.setText(call.getText());

                systemView.setBackgroundColor(context.getColor(R.color.speech_message_system_callend_background));

                systemImageView.setVisibility(View.VISIBLE);

                messageTextView.setTextColor(context.getColor(R.color.speech_message_system_callend_text));

                TextHelper.applyTextSize(context, messageTextView, TextHelper.SCALE_LARGE);

                groupView.setVisibility(View.GONE);

                layoutTtsMessage.setVisibility(View.GONE);

                systemView.setVisibility(View.VISIBLE);

                layoutGuidance.setVisibility(View.GONE);

                layoutQuickReply.setVisibility(View.GONE);
                break;
            }
            // The quick-reply kind fills text and failure status like the TTS kind. It attaches no
            // long-press or touch listener and does not change the selected state.
            case 4: {
                TextView textQuickAnswerView = (TextView) v.findViewById(R.id.text_list_item_speech_message_quick);

                textQuickAnswerView.setText(call.getText());

                TextView textQuickstatusView = (TextView) v.findViewById(R.id.text_list_item_speech_message_quick_status);

                ImageView imageQuickStatusView = (ImageView) v.findViewById(R.id.image_list_item_speech_message_quick_status);

                View imageQuickAnimationView = v.findViewById(R.id.animation_list_item_speech_message_quick_status);

                imageQuickAnimationView.setVisibility(View.GONE);

                TextHelper.applyDefaultTextSize(this.context, textQuickAnswerView);

                if (call.getStatus() == 0) {
                    textQuickstatusView.setVisibility(View.GONE);
                    imageQuickStatusView.setVisibility(View.GONE);
                } else {
                    imageQuickStatusView.setVisibility(View.VISIBLE);
                    imageQuickStatusView.setImageDrawable(this.context.getDrawable(R.drawable.send_fail));
                    textQuickstatusView.setVisibility(View.VISIBLE);
                    textQuickstatusView.setText(R.string.speech_message_send_fail);
                }

                groupView.setVisibility(View.GONE);

                layoutTtsMessage.setVisibility(View.GONE);

                systemView.setVisibility(View.GONE);

                layoutGuidance.setVisibility(View.GONE);

                layoutQuickReply.setVisibility(View.VISIBLE);
                break;
            }
            // The DTMF answer is always shown unselected. After this switch, the separate DTMF
            // send section is made visible.
            case 5: {
                TextView textDtmfAnswerView = (TextView) v.findViewById(R.id.text_list_item_speech_message_dtmf);

                textDtmfAnswerView.setText(call.getText());

                textDtmfAnswerView.setSelected(false);

                TextView textDtmfStatusView = (TextView) v.findViewById(R.id.text_list_item_speech_message_dtmf_status);

                ImageView imageDtmfStatusView = (ImageView) v.findViewById(R.id.image_list_item_speech_message_dtmf_status);

                View imageDtmfAnimationView = v.findViewById(R.id.animation_list_item_speech_message_dtmf_status);

                imageDtmfAnimationView.setVisibility(View.GONE);

                if (call.getStatus() == 0) {
                    textDtmfStatusView.setVisibility(View.GONE);
                    imageDtmfStatusView.setVisibility(View.GONE);
                } else {
                    textDtmfStatusView.setVisibility(View.VISIBLE);
                    imageDtmfStatusView.setVisibility(View.VISIBLE);
                    textDtmfStatusView.setText(R.string.speech_message_send_fail);
                    imageDtmfStatusView.setImageDrawable(this.context.getDrawable(R.drawable.send_fail));
                }

                TextHelper.applyDefaultTextSize(context, textDtmfAnswerView);

                groupView.setVisibility(View.GONE);

                layoutTtsMessage.setVisibility(View.GONE);

                systemView.setVisibility(View.GONE);

                layoutGuidance.setVisibility(View.GONE);

                layoutQuickReply.setVisibility(View.GONE);

                dtmfVisibility = View.VISIBLE;
                break;
            }
            // An unrecognized type returns the row without changing section visibility or the DTMF
            // send section.
            default:
                return v;
        }

        layoutDtmfSend.setVisibility(dtmfVisibility);

        return v;
    }

    /**
     * Must be called before any speech or TTS row can be long-pressed.
     */
    public void setCallback(ViewEventListener callback) {
        try {
            this.callback = callback;
        } catch (AppException e) {
        }
    }

    // 会話履歴の内容をコピーする処理.
    public String buildCopyText(String callName) {
        // The word-show mode is read once, so every speech entry in one call uses the same choice
        // about adding its kana line.
        boolean translate = AnalyticsTracker.getWordShowMode(this.context) == AnalyticsTracker.Settings2.WordShowMode.HIRAGANA;

        StringBuilder builder = new StringBuilder();

        // An empty list skips the loop and returns an empty string.
        if (items.size() > 0) {
            for (Object item : items) {
                CallMessage call = (CallMessage) item;
                String type = call.getType();

                // Resolve the message type to its copy format.
                int typeIndex = -1;
                // The same hash values as in getView are matched, but the index numbering here
                // differs from getView's and follows the copy formats below. An unmatched type
                // keeps -1 and is skipped.
                switch (type.hashCode()) {
                    case -1519944870: {
                        int key = StringHelper.substring();
                        if (type.equals(StringHelper.substring(key * 2 % key != 0
                                ? StringDecoder.subSequence(16, "") : "", -71))) {
                            typeIndex = 2;
                        }
                        break;
                    }
                    case -887328209: {
                        int key = StringHelper.substring();
                        if (type.equals(StringHelper.substring(key * 5 % key != 0
                                ? StringHelper.substring("", 38) : "", -8))) {
                            typeIndex = 0;
                        }
                        break;
                    }
                    case 61682540: {
                        int key = StringHelper.substring();
                        if (type.equals(StringHelper.substring(key * 3 % key == 0 ? ""
                                : StringDecoder.subSequence(27, ""), 4))) {
                            typeIndex = 4;
                        }
                        break;
                    }
                    case 89128732: {
                        int key = StringHelper.substring();
                        if (type.equals(StringHelper.substring(key * 5 % key != 0
                                ? StringHelper.substring("", 88) : "", -53))) {
                            typeIndex = 5;
                        }
                        break;
                    }
                    case 92796966: {
                        int key = StringHelper.substring();
                        if (type.equals(StringHelper.substring(key * 5 % key == 0 ? ""
                                : StringDecoder.subSequence(3, ""), -15))) {
                            typeIndex = 3;
                        }
                        break;
                    }
                    case 2103416714: {
                        int key = StringHelper.substring();
                        if (type.equals(StringHelper.substring(key * 2 % key != 0
                                ? StringDecoder.subSequence(18, "") : "", 89))) {
                            typeIndex = 1;
                        }
                        break;
                    }
                    default:
                        break;
                }

                String copyItem;

                // Indices 0 to 2 use the system format, 3 the speech format with the caller's
                // name, and 4 and 5 the self format. Each format takes its arguments from the
                // resource string.
                switch (typeIndex) {
                    case 0:
                    case 1:
                    case 2:
                        copyItem = String.format(this.context.getString(R.string.history_detail_copy_system),
                                call.getText());
                        break;
                    // The speech line is appended here directly because a kana line may follow it.
                    // When hiragana mode is off or the kana is empty, continue skips the shared
                    // append below. For example, in hiragana mode a speech entry with kana yields
                    // the speech line followed by the kana line. getKana must not return null on
                    // this path.
                    case 3:
                        builder.append(String.format(this.context.getString(R.string.history_detail_copy_speech),
                                callName, call.getText()));
                        if (!translate || call.getKana().isEmpty()) {
                            continue;
                        }
                        copyItem = String.format(this.context.getString(R.string.history_detail_copy_kana),
                                call.getKana());
                        break;
                    case 4:
                    case 5:
                        copyItem = String.format(this.context.getString(R.string.history_detail_copy_self),
                                call.getText());
                        break;
                    // Entries of unrecognized type add nothing to the copy text.
                    default:
                        continue;
                }
                // No separator is added between entries, so any line breaks must come from the
                // format strings themselves.
                builder.append(copyItem);
            }
        }

        return builder.toString();
    }
}
