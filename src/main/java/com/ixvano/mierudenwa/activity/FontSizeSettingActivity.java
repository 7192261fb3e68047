/*
 * Lets the user choose one of four font sizes and previews the choice on three sample texts.
 * onCreate looks up each option's row and check mark, shows the check for the stored size through
 * updateSelection, then wires the row taps and the back button. Each select method hides every
 * check but its own, stores the chosen size through AnalyticsTracker, restyles the samples through
 * TextHelper and sends an analytics event. The stored size is the state shared between
 * updateSelection and the select methods.
 */
package com.ixvano.mierudenwa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.ResourceException;
import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.TextHelper;
import com.ixvano.mierudenwa.Analytics;

/**
 * FontSizeSettingActivity shows a screen where the user can choose a font size and apply it
 * immediately.
 */
public class FontSizeSettingActivity extends LaunchRouterActivity {

    /**
     * Each option pairs a tappable row with a check mark; once onCreate has run, exactly one check
     * mark is visible.
     */
    private View smallLayout;
    private View smallCheck;
    private View mediumLayout;
    private View mediumCheck;
    private View largeLayout;
    private View largeCheck;
    private View extraLargeLayout;
    private View extraLargeCheck;

    /**
     * Preview texts, restyled whenever the size is first shown or changed.
     */
    private TextView sample1Text;
    private TextView sample2Text;
    private TextView sample3Text;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // logTag is set before super.onCreate, so it already holds the simple class name,
        // "FontSizeSettingActivity", while the base onCreate runs.
        logTag = this.getClass().getSimpleName();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_size_setting);

        smallLayout = findViewById(R.id.font_size_small_layout);
        smallCheck = findViewById(R.id.font_size_small_check);

        mediumLayout = findViewById(R.id.font_size_medium_layout);
        mediumCheck = findViewById(R.id.font_size_medium_check);

        largeLayout = findViewById(R.id.font_size_large_layout);
        largeCheck = findViewById(R.id.font_size_large_check);

        extraLargeLayout = findViewById(R.id.font_size_extra_large_layout);
        extraLargeCheck = findViewById(R.id.font_size_extra_large_check);

        sample1Text = findViewById(R.id.font_size_sample1_text);
        sample2Text = findViewById(R.id.font_size_sample2_text);
        sample3Text = findViewById(R.id.font_size_sample3_text);

        // Runs only after every findViewById above, because it touches all check marks and sample
        // texts, which are null until then.
        updateSelection();

        bindClickListeners();

        // The back tap goes through onBackClicked so it is reported before the activity closes.
        findViewById(R.id.font_size_setting_back).setOnClickListener(view->this.onBackClicked(view));
    }

    @Override
    public void finish() {
        try{
            // overridePendingTransition is called right after super.finish, so Android uses these
            // animations for this closing transition instead of the default.
            super.finish();

            //Animation for a finishing activity
            overridePendingTransition(R.anim.finish_activity_enter_right, R.anim.finish_activity_exit_left);
        }catch (ResourceException e){}
    }

    @Override
    public void onStart() {
        try{
            super.onStart();
            // onStart runs each time the activity becomes visible, so the screen is logged again
            // when the user returns to it, not only on creation.
            Analytics.trackScreen(Analytics.AnalyticsScreen.FONT_SIZE_SETTING);
        }catch (ResourceException e){}
    }

    private void bindClickListeners() {
        smallLayout.setOnClickListener(view->this.selectSmall(view));
        mediumLayout.setOnClickListener(view->this.selectMedium(view));
        largeLayout.setOnClickListener(view->this.selectLarge(view));
        extraLargeLayout.setOnClickListener(view->this.selectExtraLarge(view));
    }

    private void updateSelection() {
        // Any value other than SMALL, MEDIUM or LARGE, including EXTRA_LARGE, falls to the last
        // branch; for LARGE only largeCheck is shown and the other three are GONE.
        AnalyticsTracker.Settings2.FontSize type = AnalyticsTracker.getFontSize(this);

        if (type == AnalyticsTracker.Settings2.FontSize.SMALL) {
            smallCheck.setVisibility(View.VISIBLE);
            mediumCheck.setVisibility(View.GONE);
            largeCheck.setVisibility(View.GONE);
            extraLargeCheck.setVisibility(View.GONE);

        } else if (type == AnalyticsTracker.Settings2.FontSize.MEDIUM) {
            smallCheck.setVisibility(View.GONE);
            mediumCheck.setVisibility(View.VISIBLE);
            largeCheck.setVisibility(View.GONE);
            extraLargeCheck.setVisibility(View.GONE);

        } else if (type == AnalyticsTracker.Settings2.FontSize.LARGE) {
            smallCheck.setVisibility(View.GONE);
            mediumCheck.setVisibility(View.GONE);
            largeCheck.setVisibility(View.VISIBLE);
            extraLargeCheck.setVisibility(View.GONE);

        } else {
            smallCheck.setVisibility(View.GONE);
            mediumCheck.setVisibility(View.GONE);
            largeCheck.setVisibility(View.GONE);
            extraLargeCheck.setVisibility(View.VISIBLE);
        }

        // Restyling here makes the samples match the stored size on first display too.
        updateSampleText();
    }

    private void updateSampleText(){
        try{
            // Only the activity and the view are passed, no size, so all three samples get the
            // same styling.
            TextHelper.applyDefaultTextSize(this, sample1Text);
            TextHelper.applyDefaultTextSize(this, sample2Text);
            TextHelper.applyDefaultTextSize(this, sample3Text);
        }catch (ResourceException e){}
    }

    private void selectSmall(View view) {
        smallCheck.setVisibility(View.VISIBLE);
        mediumCheck.setVisibility(View.GONE);
        largeCheck.setVisibility(View.GONE);
        extraLargeCheck.setVisibility(View.GONE);

        // The size is stored before updateSampleText runs, so the samples are restyled after the
        // new choice is saved; tapping the already selected row still stores it again and sends
        // another event.
        AnalyticsTracker.setFontSize(this, AnalyticsTracker.Settings2.FontSize.SMALL);
        updateSampleText();

        // The value 1L counts one change; the label resource tells which size was picked.
        Analytics.sendEvent(R.string.ga_category_font_size, R.string.ga_action_change_setting, R.string.ga_label_small, 1L);
    }

    private void selectMedium(View view) {
        smallCheck.setVisibility(View.GONE);
        mediumCheck.setVisibility(View.VISIBLE);
        largeCheck.setVisibility(View.GONE);
        extraLargeCheck.setVisibility(View.GONE);

        AnalyticsTracker.setFontSize(this, AnalyticsTracker.Settings2.FontSize.MEDIUM);
        updateSampleText();

        // Same event as the other select methods, differing only in the medium label.
        Analytics.sendEvent(R.string.ga_category_font_size, R.string.ga_action_change_setting, R.string.ga_label_medium, 1L);
    }

    private void selectLarge(View view) {
        smallCheck.setVisibility(View.GONE);
        mediumCheck.setVisibility(View.GONE);
        largeCheck.setVisibility(View.VISIBLE);
        extraLargeCheck.setVisibility(View.GONE);

        AnalyticsTracker.setFontSize(this, AnalyticsTracker.Settings2.FontSize.LARGE);
        updateSampleText();

        Analytics.sendEvent(R.string.ga_category_font_size, R.string.ga_action_change_setting, R.string.ga_label_large, 1L);
    }

    private void selectExtraLarge(View view) {
        smallCheck.setVisibility(View.GONE);
        mediumCheck.setVisibility(View.GONE);
        largeCheck.setVisibility(View.GONE);
        extraLargeCheck.setVisibility(View.VISIBLE);

        // Extra large is also what updateSelection shows for any stored value it does not match
        // explicitly.
        AnalyticsTracker.setFontSize(this, AnalyticsTracker.Settings2.FontSize.EXTRA_LARGE);
        updateSampleText();

        Analytics.sendEvent(R.string.ga_category_font_size, R.string.ga_action_change_setting, R.string.ga_label_extra_large, 1L);
    }

    private void onBackClicked(View view) {
        try{
            // The event is sent before finish, which then plays the closing animation set in the
            // overridden finish.
            Analytics.sendEvent(R.string.ga_category_font_size, R.string.ga_action_button_tap, R.string.ga_label_back, 1L);
            finish();
        }catch (ResourceException e){}
    }
}
