package com.ixvano.mierudenwa.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.Logger;
import com.ixvano.mierudenwa.StringHelper;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.ActivityException;
import com.ixvano.mierudenwa.DialogHelper;
import com.ixvano.mierudenwa.Analytics;

/**
 * Screen showing the app version, with links to the terms, the Play Store listing and the open
 * source licenses; leaving it plays a slide-out animation.
 */
public class AppInfoActivity extends LaunchRouterActivity {

    /**
     * Context
     */
    public Context context;

    /**
     * Back button click action
     *
     * @param view View
     */
    private final void onBackButtonClick(View view) {
        // GA Track user click to the "Back" button
        Analytics.trackEvent(
                R.string.ga_category_app_information,
                R.string.ga_action_button_tap,
                R.string.ga_label_back,
                1L);

        finish();
    }

    /**
     * Term button click action
     *
     * @param view View
     */
    private final void onTermButtonClick(View view) {
        // The application context is enough to build this explicit intent, because it is started
        // from this activity.
        Intent intent = new Intent(getApplication(), TermActivity.class);
        int key = StringHelper.substring();
        // The extra tells TermActivity which activity launched it, so the key and the class name
        // sent here have to match what TermActivity reads.
        intent.putExtra(StringHelper.substring(key * 3 % key != 0 ? StringHelper.substring("\ud86f\udf05", 114)
                : "%(%g$?8)!,?<=}9<3%-=?5+<p6.5'-0k5(=;).b.\".#\"", -58), AppInfoActivity.class.getName());
        startActivity(intent);

        // GA Track user click to "利用規約" button
        Analytics.trackEvent(
                R.string.ga_category_app_information,
                R.string.ga_action_button_tap,
                R.string.ga_label_term,
                1L);
    }

    /**
     * Play store button click action
     *
     * @param view View
     */
    private final void onPlayStoreButtonClick(View view) {
        String dialogMessage = getString(R.string.dialog_message_google_play);
        int key = StringHelper.substring();
        // key * 3 % key is always 0 for any nonzero key, so the second literal is the one passed
        // on to be turned into the store URL.
        String encodedUrl = key * 3 % key != 0 ? StringHelper.substring("qrq~tp+\u007ff-\u007f})}edffxooh=w>eilk29;33`e", 99)
                : "idtlm}0$#ik{qx~`+|r*{vw5rij{obmnk+knm{\u007foicyn";
        // The link is built at runtime and shown only through a dialog, so the user confirms
        // before leaving the app.
        String playStoreUrl = StringHelper.substring(encodedUrl, 4);
        DialogHelper.showLinkDialog(
                context, dialogMessage, Uri.parse(playStoreUrl));

        // GAトラッキング処理
        Analytics.trackEvent(
                R.string.ga_category_app_version_check,
                R.string.ga_action_button_tap,
                R.string.ga_label_check_latest_version,
                1L);
    }

    /**
     * Open source license button click action
     *
     * @param view View
     */
    private final void onOpenSourceLicenseButtonClick(View view) {
        Intent intent = new Intent(this, OpenSourceLicenseActivity.class);
        startActivity(intent);

        // GA Track user click to "オープンソースライセンス" button
        Analytics.trackEvent(
                R.string.ga_category_app_information,
                R.string.ga_action_button_tap,
                R.string.ga_label_open_source,
                1L);
    }

    /**
     * Every way out of this screen goes through here, including the back button, so all exits get
     * the same animation.
     */
    @Override
    public void finish() {
        try {
            super.finish();
            // The transition has to be set after super.finish so that it applies to this
            // activity's exit.
            super.overridePendingTransition(R.anim.finish_activity_enter_right, R.anim.finish_activity_exit_left);
        } catch (ActivityException e) {}
    }

    /**
     * onCreate
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // logTag must be set before super.onCreate, since the base class logs it during its own
        // creation.
        logTag = getClass().getSimpleName();

        // Super onCreate
        super.onCreate(savedInstanceState);

        // Set layout
        setContentView(R.layout.activity_app_info);

        // Set this context
        context = this;

        // Display current app version
        TextView versionNameTextView = findViewById(R.id.text_app_version_value);
        try {
            PackageInfo packageInfo;
            // API 33 added the PackageInfoFlags overload; the int-flags form is kept for older
            // devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            } else {
                //　getPackageInfo method for devices below API 33
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            // If the lookup fails, the version field stays at its layout default and the error is
            // only logged.
            versionNameTextView.setText(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError(e.getMessage(), e);
        }

        // "Play Store" button click action.
        findViewById(R.id.button_link_play_store).setOnClickListener(view -> {
            onPlayStoreButtonClick(view);
        });

        // "利用規約" button click action
        findViewById(R.id.button_view_term).setOnClickListener(view -> {
            onTermButtonClick(view);
        });

        // "オープンソースライセンス" button click action
        findViewById(R.id.button_view_open_source_license).setOnClickListener(view -> {
            onOpenSourceLicenseButtonClick(view);
        });

        // "Back" button click action
        findViewById(R.id.font_size_setting_back).setOnClickListener(view -> {
            onBackButtonClick(view);
        });
    }

    /**
     * The screen-view events are sent on every start, so coming back from the terms or license
     * screen counts as a new view.
     */
    @Override
    public void onStart() {
        try {
            // Execute super onStart
            super.onStart();

            // Record that user browses to the App information screen (GA4: disp_version)
            Analytics.logEvent(R.string.dapp_log_event_common_disp_version, null);

            // Record that user browses to the App information screen (GA)
            Analytics.trackScreen(Analytics.AnalyticsScreen.APP_INFO);
        } catch (ActivityException e) {}
    }
}
