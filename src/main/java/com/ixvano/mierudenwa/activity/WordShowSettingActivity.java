/*
 * Shows a settings screen where the user picks one of two word display modes, normal or hiragana,
 * and stores the choice through AnalyticsTracker. onCreate binds the views, applies the stored
 * mode with refreshCheckmarks, then wires up the two option rows and the back button. Each option
 * handler updates the checkmarks and the reading line of the sample question directly, saves the
 * chosen mode, and logs an analytics event built from category, action and label string resources.
 * finish and onStart add a slide transition and screen tracking, and both swallow
 * AppRuntimeException.
 */
package com.ixvano.mierudenwa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.AppRuntimeException;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.R;

/**
 * 言葉の読み仮名表示の設定を行うActivity。
 */
public class WordShowSettingActivity extends LaunchRouterActivity {

    /**
     * Views bound in onCreate; the two check views mark the selected mode, and divider plus
     * yomiganaText form the reading line of the sample question, which is shown only in hiragana
     * mode.
     */
    private View normalLayout;
    private View normalCheck;
    private View hiraganaLayout;
    private View hiraganaCheck;
    private TextView recognizeText;
    private View divider;
    private TextView yomiganaText;
    private TextView answerText;

    /**
     * 現在の表示設定に合わせてチェックマークとサンプル問題の表示を更新する。
     */
    private final void refreshCheckmarks() {
        // Any stored mode other than NORMAL is treated as hiragana and shows the check, divider
        // and reading line.
        AnalyticsTracker.Settings2.WordShowMode wordShowMode = AnalyticsTracker.getWordShowMode(WordShowSettingActivity.this);
        if (wordShowMode == AnalyticsTracker.Settings2.WordShowMode.NORMAL) {
            this.normalCheck.setVisibility(View.VISIBLE);
            this.hiraganaCheck.setVisibility(View.GONE);
            this.divider.setVisibility(View.GONE);
            this.yomiganaText.setVisibility(View.GONE);
            return;
        }
        this.normalCheck.setVisibility(View.GONE);
        this.hiraganaCheck.setVisibility(View.VISIBLE);
        this.divider.setVisibility(View.VISIBLE);
        this.yomiganaText.setVisibility(View.VISIBLE);
    }

    private final void onNormalClicked(View view) {
        View view2;
        int i;
        WordShowSettingActivity wordShowSettingActivity;
        TextView textView;
        WordShowSettingActivity wordShowSettingActivity2;
        int i2 = 1;
        int i3 = 0;
        int i4 = 1;
        // Integer.parseInt("0") is 0, so this passes 0 (View.VISIBLE) and each else branch below
        // runs, giving hiraganaCheck and divider 8 (View.GONE); the result matches the NORMAL case
        // of refreshCheckmarks.
        this.normalCheck.setVisibility(Integer.parseInt("0") != 0 ? 1 : 0);
        if (Integer.parseInt("0") != 0) {
            view2 = null;
        } else {
            view2 = this.hiraganaCheck;
            i3 = 8;
        }
        view2.setVisibility(i3);
        if (Integer.parseInt("0") != 0) {
            i = 1;
            wordShowSettingActivity = null;
        } else {
            wordShowSettingActivity = this;
            i = 8;
        }
        wordShowSettingActivity.divider.setVisibility(i);
        if (Integer.parseInt("0") != 0) {
            textView = null;
            wordShowSettingActivity2 = null;
        } else {
            textView = this.yomiganaText;
            wordShowSettingActivity2 = this;
        }
        textView.setVisibility(View.GONE);
        // Saves the choice after the views change, so refreshCheckmarks rebuilds the same state
        // the next time the screen is created.
        AnalyticsTracker.setWordShowMode(wordShowSettingActivity2, AnalyticsTracker.Settings2.WordShowMode.NORMAL);
        if (Integer.parseInt("0") == 0) {
            i4 = R.string.ga_category_word_show;
            i2 = R.string.ga_action_change_setting;
        }
        // Logs the change with a value of 1; the category and action are the string resources set
        // just above, and the label marks the normal option.
        Analytics.logEvent(i4, Integer.parseInt("0") != 0 ? null : Integer.valueOf(i2), Integer.valueOf(R.string.ga_label_normal), 1L);
    }

    private final void onHiraganaClicked(View view) {
        View view2;
        int i;
        WordShowSettingActivity wordShowSettingActivity;
        TextView textView;
        WordShowSettingActivity wordShowSettingActivity2;
        int i2 = 1;
        int i3 = 0;
        int i4 = 1;
        // Mirrors onNormalClicked: 8 (View.GONE) hides the normal check, i3 stays 0 so
        // hiraganaCheck becomes visible, and the divider also gets 0, which matches the non-NORMAL
        // case of refreshCheckmarks.
        this.normalCheck.setVisibility(Integer.parseInt("0") != 0 ? 1 : 8);
        if (Integer.parseInt("0") != 0) {
            view2 = null;
        } else {
            view2 = this.hiraganaCheck;
        }
        view2.setVisibility(i3);
        if (Integer.parseInt("0") != 0) {
            i = 1;
            wordShowSettingActivity = null;
        } else {
            wordShowSettingActivity = this;
            i = 0;
        }
        wordShowSettingActivity.divider.setVisibility(i);
        if (Integer.parseInt("0") != 0) {
            textView = null;
            wordShowSettingActivity2 = null;
        } else {
            textView = this.yomiganaText;
            wordShowSettingActivity2 = this;
        }
        textView.setVisibility(View.VISIBLE);
        // Saves HIRAGANA so the reading line is still shown the next time the screen opens.
        AnalyticsTracker.setWordShowMode(wordShowSettingActivity2, AnalyticsTracker.Settings2.WordShowMode.HIRAGANA);
        if (Integer.parseInt("0") == 0) {
            i4 = R.string.ga_category_word_show;
            i2 = R.string.ga_action_change_setting;
        }
        Analytics.logEvent(i4, Integer.parseInt("0") != 0 ? null : Integer.valueOf(i2), Integer.valueOf(R.string.ga_label_hiragana), 1L);
    }

    private final void onBackClicked(View view) {
        // Logs the back-button tap before closing; finish then plays the slide transition.
        Analytics.logEvent(R.string.ga_category_word_show, Integer.parseInt("0") != 0 ? null : Integer.valueOf(R.string.ga_action_button_tap), Integer.parseInt("0") != 0 ? null : Integer.valueOf(R.string.ga_label_back), 1L);
        finish();
    }

    private final void setupClickListeners() {
        View view;
        WordShowSettingActivity wordShowSettingActivity;
        try {
            if (Integer.parseInt("0") != 0) {
                view = null;
                wordShowSettingActivity = null;
            } else {
                view = this.normalLayout;
                wordShowSettingActivity = this;
            }
            // A tap anywhere on an option row, not only on its check, selects that mode; if
            // AppRuntimeException is thrown while the listeners are set, the remaining listeners
            // are skipped without notice.
            view.setOnClickListener(view2 -> wordShowSettingActivity.onNormalClicked(view2));
            this.hiraganaLayout.setOnClickListener(view2 -> this.onHiraganaClicked(view2));
        } catch (AppRuntimeException ignored) {
        }
    }

    @Override
    public void finish() {
        try {
            super.finish();
            // overridePendingTransition runs after super.finish so that leaving the screen uses
            // these right-enter and left-exit animations in place of the default transition.
            overridePendingTransition(R.anim.finish_activity_enter_right, R.anim.finish_activity_exit_left);
        } catch (AppRuntimeException ignored) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // logTag is assigned before super.onCreate, so it already holds the simple class name when
        // LaunchRouterActivity.onCreate runs.
        this.logTag = getClass().getSimpleName();
        super.onCreate(bundle);
        setContentView(R.layout.activity_word_show_setting);
        ActionBar supportActionBar = getSupportActionBar();
        // The action bar is hidden because the layout supplies its own back control, which is
        // wired at the end of this method.
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        this.normalLayout = findViewById(R.id.word_show_setting_normal_layout);
        this.normalCheck = findViewById(R.id.word_show_setting_normal_check);
        this.hiraganaLayout = findViewById(R.id.word_show_setting_hiragana_layout);
        this.hiraganaCheck = findViewById(R.id.word_show_setting_hiragana_check);
        this.recognizeText = findViewById(R.id.word_show_sample_question_recognize_text);
        this.divider = findViewById(R.id.word_show_sample_question_divider);
        this.yomiganaText = findViewById(R.id.word_show_sample_question_yomigana_text);
        this.answerText = findViewById(R.id.word_show_sample_answer_text);
        // refreshCheckmarks must come after the findViewById calls, since it dereferences the
        // check, divider and reading views.
        refreshCheckmarks();
        setupClickListeners();
        (Integer.parseInt("0") != 0 ? null : findViewById(R.id.word_show_setting_back)).setOnClickListener(view2 -> this.onBackClicked(view2));
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Because tracking sits in onStart, it runs each time the screen becomes visible
            // again, not only when it is created.
            Analytics.trackScreen(Analytics.AnalyticsScreen.WORD_SHOW_SETTING);
        } catch (AppRuntimeException ignored) {
        }
    }
}
