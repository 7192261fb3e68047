/*
 * Offers a one-time choice of guidance mode on the way to the main screen. Both buttons write the
 * same mode to the caller side and the callee side: MANUAL for the change button and AUTO for the
 * keep button. Each then logs a tracking event. goToMainAndFinish then turns the guidance-enabled
 * flag off, opens MainActivity with the guidance-mode setting target and finishes this screen.
 */
package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.LifecycleException3;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringTable;

public class GuidanceModeSelectActivity extends LaunchRouterActivity {

    /**
     * Bound to the midway button in onCreate. Both directions are stored as MANUAL before
     * navigating, so MainActivity starts with manual guidance already saved.
     */
    private final void onChangeSettingClicked(View view) {
        AnalyticsTracker.setCallerGuidanceMode(getApplicationContext(), AnalyticsTracker.Settings2.GuidanceMode.MANUAL);
        AnalyticsTracker.setCalleeGuidanceMode(getApplicationContext(), AnalyticsTracker.Settings2.GuidanceMode.MANUAL);
        Analytics.trackEvent(
                R.string.ga_category_guidance_select,
                R.string.ga_action_change_setting,
                R.string.ga_label_guidance_manual,
                1L);
        goToMainAndFinish();
    }

    /**
     * Keeping the setting still writes AUTO for both directions, so any earlier stored mode is
     * overwritten rather than left as it was.
     */
    private final void onKeepSettingClicked(View view) {
        AnalyticsTracker.setCallerGuidanceMode(getApplicationContext(), AnalyticsTracker.Settings2.GuidanceMode.AUTO);
        AnalyticsTracker.setCalleeGuidanceMode(getApplicationContext(), AnalyticsTracker.Settings2.GuidanceMode.AUTO);
        Analytics.trackEvent(
                R.string.ga_category_guidance_select,
                R.string.ga_action_button_tap,
                R.string.ga_label_not_change,
                1L);

        goToMainAndFinish();
    }

    private final void goToMainAndFinish() {
        // ガイダンス有効フラグをオフにする
        AnalyticsTracker.setGuidanceEnabled(getApplicationContext(), false);
        // The extra's value is the ordinal of SettingTarget.GUIDANCE_MODE, so reordering that enum
        // changes the number MainActivity receives.
        Intent intent = new Intent(getApplication(), MainActivity.class);
        int subSequence = StringTable.subSequence();
        intent.putExtra(StringTable.subSequence(10,
                subSequence * 3 % subSequence == 0 ? "ida#`{du}p{xy9up\u007fiiy{qw`,jjqci|'~jn#`n}t"
                : StringTable.subSequence(61, ",.1rrumvusiyxr")), MainActivity.SettingTarget.GUIDANCE_MODE.ordinal());
        startActivity(intent);
        // Finishing after startActivity takes this screen off the back stack, so pressing back in
        // MainActivity does not return here.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ログ出力用の共有TAG
        logTag = this.getClass().getSimpleName();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidance_mode_select);

        View midwayButton = findViewById(R.id.button_guidance_select_midway);

        TextView noChangeButton = findViewById(R.id.button_guidance_select_not_change);

        midwayButton.setOnClickListener(view -> onChangeSettingClicked(view));

        // 変更しないボタンを押したときのアクション
        noChangeButton.setOnClickListener(view -> onKeepSettingClicked(view));

    }

    @Override
    public void onStart() {
        // A LifecycleException3 from super.onStart is ignored, and because it is thrown before
        // trackScreen runs, no screen view is recorded in that case.
        try {
            super.onStart();
            Analytics.trackScreen(Analytics.AnalyticsScreen.GUIDANCE_MODE_SELECT);
        } catch (LifecycleException3 e) {
        }
    }

}
