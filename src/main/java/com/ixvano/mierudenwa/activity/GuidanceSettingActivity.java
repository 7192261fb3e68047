/*
 * Lets the user pick manual or auto guidance separately for the callee side and the caller side.
 * onCreate first clears the guidance-enabled flag and binds the row layouts and check marks. It
 * then shows the stored modes through refreshModeViews and attaches the click listeners. Each row
 * click swaps the visible check of its pair, stores the mode through AnalyticsTracker and logs an
 * event under that side's category. The help icon opens HelpInfoActivity with this screen's title,
 * and the back button logs a tap and finishes with a slide transition.
 */
package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.LifecycleException3;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringHelper;
import com.ixvano.mierudenwa.StringTable;

public class GuidanceSettingActivity extends LaunchRouterActivity {

    /**
     * Each mode has a tappable layout and a check view, and within a side exactly one check of the
     * pair is shown. All of these are assigned in onCreate, so no handler may run before it.
     */
    private View callerManualLayout;
    private View callerManualCheck;
    private View calleeManualLayout;
    private View calleeManualCheck;
    private View callerAutoLayout;
    private View calleeAutoLayout;
    private View callerAutoCheck;
    private View calleeAutoCheck;
    private View iconInfoLayout;
    /**
     * Any value other than MANUAL, including null, takes the else branch. For example, an unset
     * callee mode returning null shows the auto check.
     */
    private void refreshModeViews() {
        AnalyticsTracker.Settings2.GuidanceMode calleeMode = AnalyticsTracker.getCalleeGuidanceMode(this);
        if (calleeMode == AnalyticsTracker.Settings2.GuidanceMode.MANUAL) {
            calleeManualCheck.setVisibility(View.VISIBLE);
            calleeAutoCheck.setVisibility(View.GONE);
        } else {
            calleeManualCheck.setVisibility(View.GONE);
            calleeAutoCheck.setVisibility(View.VISIBLE);
        }

        AnalyticsTracker.Settings2.GuidanceMode callerMode = AnalyticsTracker.getCallerGuidanceMode(this);
        if (callerMode == AnalyticsTracker.Settings2.GuidanceMode.MANUAL)
        {
            callerManualCheck.setVisibility(View.VISIBLE);
            callerAutoCheck.setVisibility(View.GONE);
        } else
        {
            callerManualCheck.setVisibility(View.GONE);
            callerAutoCheck.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after the findViewById assignments in onCreate, otherwise these layout fields are
     * still null.
     */
    private final void setupClickListeners() {
        calleeManualLayout.setOnClickListener(view -> selectCalleeManual(view));

        calleeAutoLayout.setOnClickListener(view -> selectCalleeAuto(view));

        callerManualLayout.setOnClickListener(view -> selectCallerManual(view));

        callerAutoLayout.setOnClickListener(view -> selectCallerAuto(view));
    }

    /**
     * This updates the checks directly instead of calling refreshModeViews, so the visibility set
     * here must stay consistent with the mode saved below.
     */
    private final void selectCalleeManual(View view) {
        calleeManualCheck.setVisibility(View.VISIBLE);
        calleeAutoCheck.setVisibility(View.GONE);
        // 設定を保存
        AnalyticsTracker.setCalleeGuidanceMode(this, AnalyticsTracker.Settings2.GuidanceMode.MANUAL);
        Analytics.trackEvent(
                R.string.ga_category_guidance_mode_callee,
                R.string.ga_action_change_setting,
                R.string.ga_label_guidance_manual,
                1L);
    }

    private final void selectCalleeAuto(View view) {
        calleeManualCheck.setVisibility(View.GONE);
        calleeAutoCheck.setVisibility(View.VISIBLE);
        // 設定を保存
        AnalyticsTracker.setCalleeGuidanceMode(this, AnalyticsTracker.Settings2.GuidanceMode.AUTO);
        Analytics.trackEvent(
                R.string.ga_category_guidance_mode_callee,
                R.string.ga_action_change_setting,
                R.string.ga_label_guidance_auto,
                1L);

    }

    // finishのトランジション
    @Override
    public void finish() {
        // The transition is applied after super.finish(). If finish throws LifecycleException3, the
        // transition is skipped and the error is swallowed.
        try {
            super.finish();
            overridePendingTransition(R.anim.finish_activity_enter_right, R.anim.finish_activity_exit_left);
        } catch (LifecycleException3 e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ログ出力用の共有TAG
        logTag = this.getClass().getSimpleName();
        // logTag is assigned just above, before super.onCreate, so it is already set when the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidance_setting);

        // アクションバーの非表示
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.hide();
        }

        // ガイダンス有効フラグをオフにする
        AnalyticsTracker.setGuidanceEnabled(getApplicationContext(), false);
        calleeManualLayout = findViewById(R.id.guidance_setting_callee_manual_layout);
        calleeManualCheck = findViewById(R.id.guidance_setting_callee_manual_check);
        calleeAutoLayout = findViewById(R.id.guidance_setting_callee_auto_layout);
        calleeAutoCheck = findViewById(R.id.guidance_setting_callee_auto_check);
        callerManualLayout = findViewById(R.id.guidance_setting_caller_manual_layout);
        callerManualCheck = findViewById(R.id.guidance_setting_caller_manual_check);
        callerAutoLayout = findViewById(R.id.guidance_setting_caller_auto_layout);
        callerAutoCheck = findViewById(R.id.guidance_setting_caller_auto_check);
        iconInfoLayout = findViewById(R.id.layout_icon_info);
        // The help icon is wired before the mode rows and needs no stored state.
        iconInfoLayout.setOnClickListener(view -> openHelp(view));
        // Must follow the eight findViewById calls. It reads the saved modes, so the checks
        // reflect stored settings each time the activity is created, including after recreation.
        refreshModeViews();

        // Listeners are attached after the initial state is shown, so no click can save a mode
        // before the checks are set.
        setupClickListeners();

        // Back goes through the overridden finish, so the slide transition is applied here too.
        findViewById(R.id.guidance_setting_back).setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * The extra's value is this screen's title string and its key comes from
     * StringTable.subSequence. The help-tap event is logged after startActivity.
     */
    private final void openHelp(View view) {
        Intent intent = new Intent(this, HelpInfoActivity.class);
        int subSequence = StringTable.subSequence();
        intent.putExtra(StringTable.subSequence(1271,
                subSequence * 3 % subSequence != 0 ? StringHelper.substring("Q[Ibe5`eCLx}lbAvKKYru%puS\\pgWXZic[M*", 2)
                : "474t5():0cnol*hobz|nnbzo!y\u007ffvza8dwlhxy3}sarq"), getString(R.string.guidance_setting_title));
        startActivity(intent);
        Analytics.trackEvent(
                R.string.ga_category_guidance_mode_setting,
                R.string.ga_action_button_tap,
                R.string.ga_label_help,
                1L);
    }

    @Override
    public void onStart() {
        // As in onStart elsewhere, a LifecycleException3 from super.onStart skips trackScreen and
        // is swallowed.
        try {
            super.onStart();
            Analytics.trackScreen(Analytics.AnalyticsScreen.GUIDANCE_SETTING);
        } catch (LifecycleException3 e) {
        }
    }

    private final void onBackClicked(View view) {
        Analytics.trackEvent(
                R.string.ga_category_guidance_mode_setting,
                R.string.ga_action_button_tap,
                R.string.ga_label_back,
                1L);
        finish();
    }

    /**
     * This is the caller counterpart of selectCalleeAuto. It differs only in the check views, the
     * setter and the caller analytics category.
     */
    private final void selectCallerAuto(View view) {
        callerManualCheck.setVisibility(View.GONE);
        callerAutoCheck.setVisibility(View.VISIBLE);
        // 設定を保存
        AnalyticsTracker.setCallerGuidanceMode(this, AnalyticsTracker.Settings2.GuidanceMode.AUTO);
        Analytics.trackEvent(
                R.string.ga_category_guidance_mode_caller,
                R.string.ga_action_change_setting,
                R.string.ga_label_guidance_auto,
                1L);
    }

    /**
     * This is the caller counterpart of selectCalleeManual, with the same ordering of check
     * update, save and event.
     */
    private final void selectCallerManual(View view) {
        callerManualCheck.setVisibility(View.VISIBLE);
        callerAutoCheck.setVisibility(View.GONE);
        // 設定を保存
        AnalyticsTracker.setCallerGuidanceMode(this, AnalyticsTracker.Settings2.GuidanceMode.MANUAL);
        Analytics.trackEvent(
                R.string.ga_category_guidance_mode_caller,
                R.string.ga_action_change_setting,
                R.string.ga_label_guidance_manual,
                1L);
    }
}
