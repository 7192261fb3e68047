/*
 * Lets the user add a new error-word correction pair or edit or delete an existing one, and picks
 * between these modes from the ErrorWord passed in the launching Intent. onCreate binds the views,
 * attaches listeners and then calls configureMode, which sets originalWord: null means add mode,
 * non-null means modify mode. Every later step reads originalWord to choose the analytics category
 * and whether to insert, update or delete through ErrorWordCorrectionDao. Text edits re-run
 * onInputChanged, which gates the complete button. Saving, deleting and back taps all end in the
 * overridden finish.
 */
package com.ixvano.mierudenwa.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.DialogHelper;
import com.ixvano.mierudenwa.ErrorWord;
import com.ixvano.mierudenwa.ErrorWordCorrectionDao;
import com.ixvano.mierudenwa.GuardedException;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringHelper;
import com.ixvano.mierudenwa.StringTable;
import com.ixvano.mierudenwa.TextHelper;

import java.io.Serializable;

public class ErrorWordAddModActivity extends LaunchRouterActivity {
    private TextView titleView;
    private EditText beforeEditText;
    private EditText afterEditText;
    private TextView completeButton;
    private ViewGroup deleteLayout;

    /**
     * Set only by configureMode, and only when the Intent carries an ErrorWord; saveWord writes
     * the edited text back into this same object before updating it.
     */
    private ErrorWord originalWord;

    /**
     * Needs the views found in onCreate, so it must run after them. The extra key is built at run
     * time by StringTable.decode.
     */
    private void configureMode() {
        int seed = StringTable.seed();
        Serializable serializable = getIntent().getSerializableExtra(StringTable.decode(-30, seed * 3 % seed == 0 ? "!,)k(3<-%(# !a=87!!139/8t9)3:3e/dj|`b)xaxj\u007fh kqes" : StringTable.decode(66, "$'%v|rz|(q\u007f{y-je65bo5`aj`lk>gexxtu~ttu~")));
        if (serializable instanceof ErrorWord) {
            originalWord = (ErrorWord) serializable;

            titleView.setText(R.string.error_word_correction_mod_title);
            deleteLayout.setVisibility(View.VISIBLE);
            // These setText calls fire the TextWatcher, so onInputChanged enables the button here
            // whenever the stored word is non-empty.
            beforeEditText.setText(originalWord.getWord());
            afterEditText.setText(originalWord.getCorrection());

            completeButton.setText(R.string.error_word_correction_mod_button);
        } else {
            titleView.setText(R.string.error_word_correction_add_title);
            deleteLayout.setVisibility(View.GONE);
            completeButton.setText(R.string.error_word_correction_add_button);

            completeButton.setEnabled(false); //追加時はtextChangeでボタン状態更新がないのでここに記述
        }
    }

    /**
     * Recomputes the state of both fields from scratch, so it does not matter which field
     * triggered it. Only the before text gates the button, and an empty after text is allowed. The
     * selected flag on each field tracks whether it is non-empty.
     */
    private void onInputChanged() {
        if (beforeEditText.getText().length() > 0) {
            completeButton.setEnabled(true);
            beforeEditText.setSelected(true);
        } else {
            completeButton.setEnabled(false);
            beforeEditText.setSelected(false);
        }

        if (afterEditText.getText().length() > 0) {
            afterEditText.setSelected(true);
        } else {
            afterEditText.setSelected(false);
        }
    }

    /**
     * Attached to the after field only. A Done action saves only if the button is enabled and
     * returns true to consume the event. Any other action, or a disabled button, returns false and
     * leaves the default IME handling in place.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        try {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (completeButton.isEnabled()) {
                    saveWord();

                    return true;
                } else return false;
            } else return false;
        } catch (GuardedException e) {
            return false;
        }
    }

    private void saveWord() {
        final String before = beforeEditText.getText().toString();
        final String after = afterEditText.getText().toString();

        // An empty before text does nothing, with no dialog, which matches the button being
        // disabled in that case.
        if (!TextHelper.isNullOrEmpty(before)) {
            // The before text counts as a duplicate only if it exists and is not the entry being
            // edited. For example, editing "teh" and keeping "teh" as the before text passes even
            // though exists returns true, while adding "teh" again shows the exist alert.
            if (new ErrorWordCorrectionDao().exists(before) && (originalWord == null || !before.equals(originalWord.getWord()))) {
                DialogHelper.showMessage(ErrorWordAddModActivity.this, R.string.error_error_word_correction_exist);
                Analytics.trackEvent(originalWord != null ? R.string.ga_category_word_correct_mod : R.string.ga_category_word_correct_add,
                        R.string.ga_action_alert,
                        R.string.ga_label_duplicate_error,
                        1L);
            } else {
                // A pair whose before and after texts are equal is rejected with the no-change
                // alert and nothing is stored.
                if (!before.equals(after)) {
                    if (originalWord == null) {
                        new ErrorWordCorrectionDao().insert(new ErrorWord(before, after));
                    } else {
                        originalWord.setWord(before);
                        originalWord.setCorrection(after);
                        new ErrorWordCorrectionDao().update(originalWord);
                    }

                    // The activity closes only on a successful insert or update. Every alert path
                    // keeps the activity open so the user can correct the input.
                    this.finish();
                } else {
                    DialogHelper.showMessage(ErrorWordAddModActivity.this, R.string.error_error_word_correction_no_change);
                    Analytics.trackEvent(originalWord != null ? R.string.ga_category_word_correct_mod : R.string.ga_category_word_correct_add,
                            R.string.ga_action_alert,
                            R.string.ga_label_same_word_error,
                            1L);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // logTag is inherited from LaunchRouterActivity and is assigned before super.onCreate
        // runs.
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_word_add_mod);

        titleView = findViewById(R.id.error_word_add_mod_title);

        beforeEditText = findViewById(R.id.error_word_add_mod_before_et);
        afterEditText = findViewById(R.id.error_word_add_mod_after_et);

        // One watcher is shared by both fields, and only afterTextChanged does work. A
        // GuardedException from onInputChanged is swallowed, so typing never ends in a crash.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    onInputChanged();
                } catch (GuardedException e) {
                }
            }
        };
        beforeEditText.addTextChangedListener(textWatcher);
        afterEditText.addTextChangedListener(textWatcher);
        afterEditText.setOnEditorActionListener((v, actionId, keyEvent) -> onEditorAction(v, actionId, keyEvent));

        completeButton = findViewById(R.id.button_error_word_complete);
        completeButton.setOnClickListener(v-> onSaveClicked(v));

        findViewById(R.id.error_word_add_mod_back).setOnClickListener((v) -> onCancelClicked(v));

        findViewById(R.id.layout_icon_info).setOnClickListener((v) -> onHelpClicked(v));

        deleteLayout = findViewById(R.id.layout_error_word_delete);
        deleteLayout.setOnClickListener((v) -> onDeleteClicked(v));

        // Runs after every view and listener is in place, so the setText calls in modify mode
        // already reach the watcher.
        configureMode();

        findViewById(R.id.error_word_add_mod_back).setOnClickListener((v) -> onBackClicked(v));
    }

    /**
     * Reachable only in modify mode, because deleteLayout is hidden when originalWord is null. It
     * is called as the confirm callback of the dialog, not directly by the tap.
     */
    private void deleteWord(DialogInterface dialog, int id) {
        new ErrorWordCorrectionDao().deleteAndReorder(originalWord);
        Analytics.trackEvent(R.string.ga_category_word_correct_mod,
                R.string.ga_action_change_setting,
                R.string.ga_label_delete,
                1L);
        this.finish();
    }

    private void onDeleteClicked(View v) {
        try {
            // Nothing is deleted unless the user confirms; the dialog's confirm action calls
            // deleteWord.
            DialogHelper.showConfirmDialog(ErrorWordAddModActivity.this, R.string.error_word_correction_delete_confirm, (dialog, id) -> deleteWord(dialog, id));
        } catch (GuardedException e) {
        }
    }

    private void onSaveClicked(View v) {
        try {
            saveWord();
            // These values are read after saveWord has run, but saveWord never changes whether
            // originalWord is null, so the add or modify choice still holds.
            int labelId = this.originalWord == null ? R.string.ga_label_add : R.string.ga_label_modify;
            int category;
            if (this.originalWord == null)
                category = R.string.ga_category_word_correct_add;
            else
                category = R.string.ga_category_word_correct_mod;
            Analytics.trackEvent(category, R.string.ga_action_change_setting,
                    labelId, 1L);
        } catch (GuardedException e) {
        }
    }

    private void onHelpClicked(View v) {
        Intent intent = new Intent(ErrorWordAddModActivity.this, HelpInfoActivity.class);
        int seed = StringHelper.seed();
        // The extra key is decoded at run time. The current title text is passed under it, so the
        // help screen receives the add or modify title that configureMode chose.
        final String key = StringHelper.decode(seed * 4 % seed == 0 ? "jef\"cz{t~q|yz8zq|hnxxph!o+-0 (3f:%>>.+a3=3 '" : StringHelper.decode("50bgm`a<?f8hov{uw&q|vqq,qt|-|jd1j5o4aok", 83), 41);
        intent.putExtra(key, titleView.getText().toString());
        startActivity(intent);

        Analytics.trackEvent(this.originalWord == null? R.string.ga_category_word_correct_add : R.string.ga_category_word_correct_mod,
                R.string.ga_action_button_tap,
                R.string.ga_label_help,
                1L);
    }

    private void onCancelClicked(View v) {
        int category;
        if (this.originalWord == null)
            category = R.string.ga_category_word_correct_add;
        else
            category = R.string.ga_category_word_correct_mod;
        Analytics.trackEvent(category, R.string.ga_action_button_tap,
                R.string.ga_label_back, 1L);
        this.finish();
    }

    private void onBackClicked(View v) {
        try {
            int category;
            if (this.originalWord == null)
                category = R.string.ga_category_word_correct_add;
            else
                category = R.string.ga_category_word_correct_mod;
            Analytics.trackEvent(category, R.string.ga_action_button_tap,
                    R.string.ga_label_back, 1L);
            this.finish();
        } catch (GuardedException e) {
        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Runs after onCreate, so originalWord is already settled and the screen name matches
            // the mode.
            Analytics.setScreen(this.originalWord == null ? Analytics.AnalyticsScreen.WORD_CORRECT_ADD : Analytics.AnalyticsScreen.WORD_CORRECT_MOD);
        } catch (GuardedException e) {
        }
    }

    @Override
    public void finish() {
        try {
            super.finish();
            overridePendingTransition(R.anim.finish_activity_enter_right, R.anim.finish_activity_exit_left);
        } catch (GuardedException e) {
        }
    }
}
