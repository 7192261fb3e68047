package com.ixvano.mierudenwa;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * スピーチメッセージの表示アクティビティ。
 */
public class SpeechMessageActivity extends LaunchRouterActivity {
    /**
     * applyLayoutStyles dereferences primaryPanel, secondaryPanel, startPanel, backgroundLayout
     * and footerView without null checks. All five must be assigned before it is called, or it
     * throws NullPointerException. Only draftList, presenter and adapter may be null.
     */
    public LinearLayout backgroundLayout;
    public View footerView;
    public ViewGroup primaryPanel;
    public ViewGroup secondaryPanel;
    public SpeechMessageListAdapter adapter;
    public ViewGroup startPanel;
    public ListView draftList;
    public DraftListAdapter presenter;

    /**
     * 配色等、レイアウト要素の表示調整を行う。
     */
    public void applyLayoutStyles() {
        // 同意画面
        {
            // 背景色
            View consentCardExpanded = this.primaryPanel.findViewById(R.id.layout_consent);
            // The consent layout exists in both panels under the same ids. Each lookup is
            // therefore scoped to its panel; an activity-wide findViewById would return only the
            // first match and leave the other panel unstyled.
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
            // This is the same styling as the block above, applied to the copy in secondaryPanel.
            // Any change to the consent colours or buttons has to be made in both blocks, or the
            // two panels will differ.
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
            // The start screen lookups are scoped to startPanel, so they find only the views
            // inside that panel.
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
            // The switch, speaker and close icons use selector drawables, so their pressed and
            // selected looks come from the drawable state and not from code here.
            switchIconView.setImageDrawable(getResources().getDrawable(R.drawable.selector_app_switch_button, null));
            TextView switchText = this.findViewById(R.id.text_speech_message_switch);
            switchText.setTextColor(getResources().getColor(R.color.speech_message_header_icon_label_normal, null));

            // スピーカー
            ImageView speakerIconView = this.findViewById(R.id.image_speech_message_speaker);
            speakerIconView.setImageDrawable(getResources().getDrawable(R.drawable.selector_call_speaker_button, null));
            TextView speakerText = this.findViewById(R.id.text_speech_message_speaker);
            // The label uses a ColorStateList instead of a single colour, so its text follows the
            // button's pressed or selected state together with the icon selector above.
            speakerText.setTextColor(getResources().getColorStateList(R.color.selector_color_call_speaker, null));

            // 終話
            TextView endCallText = this.findViewById(R.id.text_speech_message_call_end);
            // The end-call label is likewise state-driven, so its colour changes with the view's
            // state without extra code.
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

            // footerView and the typing-info bar use the same footer background colour, so the two
            // areas read as one band.
            this.footerView.setBackground(getResources().getDrawable(R.color.speech_message_footer_background, null));

            View footerDivider = this.findViewById(R.id.speech_message_footer_divider);
            footerDivider.setBackground(getResources().getDrawable(R.color.speech_message_footer_divider, null));

            ImageView footerInputIcon = this.findViewById(R.id.image_speech_message_draft);
            footerInputIcon.setImageDrawable(getResources().getDrawable(R.drawable.selector_input_text_button, null));
            TextView footerInputLabel = this.findViewById(R.id.text_speech_message_draft);
            footerInputLabel.setTextColor(getResources().getColor(R.color.selector_color_footer_icon_text, null));

            View footerDialButton = this.findViewById(R.id.image_speech_message_dial);
            // This cast requires the dial id to be an ImageView in the layout. Any other view type
            // throws ClassCastException here.
            ImageView dialButtonIcon = (ImageView)footerDialButton;
            dialButtonIcon.setImageDrawable(getResources().getDrawable(R.drawable.selector_input_dial_button, null));
            TextView dialButtonText = this.findViewById(R.id.text_speech_message_dial);
            dialButtonText.setTextColor(getResources().getColor(R.color.selector_color_footer_icon_text, null));

            ImageView draftOpenButton = this.findViewById(R.id.image_speech_message_input_iconopen);
            draftOpenButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_input_icon_open, null));

            ImageView draftCloseButton = this.findViewById(R.id.image_speech_message_input_iconclose);
            draftCloseButton.setImageDrawable(getResources().getDrawable(R.drawable.selector_input_icon_close, null));

            View draftInputPanel = this.findViewById(R.id.layout_speech_message_input);
            // The input box gets a bordered drawable instead of a flat colour, so it stays
            // outlined against the footer background.
            draftInputPanel.setBackground(getResources().getDrawable(R.drawable.border_call_input, null));

            EditText draftInputEditView = this.findViewById(R.id.edit_speech_message_input);
            draftInputEditView.setTextColor(getResources().getColor(R.color.speech_message_footer_input_text, null));
            draftInputEditView = this.findViewById(R.id.edit_speech_message_input);
            draftInputEditView.setHintTextColor(getResources().getColor(R.color.speech_message_footer_input_text_hint, null));

            View draftSendButton = this.findViewById(R.id.button_speech_message_send);
            // The send button id must likewise be an ImageView, or the cast throws
            // ClassCastException.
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

            // The draft body and dial body have separate colour resources even though the two
            // title bars are styled the same way. Either zone can be recoloured without touching
            // the other.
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

        // Setting the same adapter again makes the draft list drop its current rows and build them
        // anew, so rows drawn before this call pick up the new colours. It is skipped when either
        // field is still null, so calling this before the list or its adapter exists is allowed.
        if (this.draftList != null && this.presenter != null) {
            this.draftList.setAdapter(this.presenter);
        }
        // Message rows that are already on screen keep their old colours until they are bound
        // again. This call rebinds them, and a null adapter simply skips the refresh.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }
}
