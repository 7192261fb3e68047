package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvano.mierudenwa.CharSequenceHelper;
import com.ixvano.mierudenwa.DialogHelper;
import com.ixvano.mierudenwa.DraftSettingItem;
import com.ixvano.mierudenwa.FixedPhraseDao;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringTable;

/**
 * Adds a fixed phrase, or modifies or deletes the one DraftFragment.openEditor passes in.
 */
public class DraftAddModActivity extends LaunchRouterActivity {
    // The keys DraftFragment.openEditor and HelpInfoActivity use (hidden strings)
    private static final String EXTRA_ITEM = CharSequenceHelper.subSequence(775, "");
    private static final String EXTRA_HELP_TOPIC = StringTable.lookup(-59, "");

    private TextView titleView;
    private EditText phraseEditText;
    private View completeButton;
    private DraftSettingItem item;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        logTag = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_add_mod);

        titleView = findViewById(R.id.draft_add_mod_title);
        phraseEditText = findViewById(R.id.draft_add_mod_et);
        completeButton = findViewById(R.id.button_draft_complete);
        View deleteLayout = findViewById(R.id.layout_draft_delete);

        phraseEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                completeButton.setEnabled(s.length() > 0);
            }
        });
        completeButton.setOnClickListener(v -> savePhrase());
        deleteLayout.setOnClickListener(v -> DialogHelper.showConfirmDialog(this, R.string.draft_delete_confirm, (dialog, which) -> deletePhrase()));
        findViewById(R.id.draft_add_mod_back).setOnClickListener(v -> finish());
        findViewById(R.id.layout_icon_info).setOnClickListener(v -> openHelp());

        item = (DraftSettingItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        if (item != null) {
            titleView.setText(R.string.draft_mod_title);
            phraseEditText.setText(item.getPhrase());
            deleteLayout.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(R.string.draft_add_title);
            completeButton.setEnabled(false);
            deleteLayout.setVisibility(View.GONE);
        }
    }

    private void savePhrase() {
        String phrase = phraseEditText.getText().toString();
        // The unchanged text of the phrase being modified is no duplicate; any other stored one is.
        boolean changed = item == null || !phrase.equals(item.getPhrase());
        if (changed && new FixedPhraseDao().containsPhrase(phrase)) {
            DialogHelper.showMessage(this, R.string.error_draft_phrase_exist);
            return;
        }
        if (item == null) {
            new FixedPhraseDao().insertAtTop(phrase);
        } else if (changed) {
            item.setPhrase(phrase);
            new FixedPhraseDao().update(item);
        }
        finish();
    }

    private void deletePhrase() {
        new FixedPhraseDao().deleteAndShift(item);
        finish();
    }

    private void openHelp() {
        Intent intent = new Intent(this, HelpInfoActivity.class);
        intent.putExtra(EXTRA_HELP_TOPIC, titleView.getText().toString());
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.finish_activity_enter_right, R.anim.finish_activity_exit_left);
    }
}
