package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.os.Bundle;

import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.AppException;
import com.ixvano.mierudenwa.ConnectionHelper;
import com.ixvano.mierudenwa.Logger;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringTable;
import com.ixvano.mierudenwa.TextHelper;
import com.ixvano.mierudenwa.WebPageActivity;

/**
 * Activity for displaying the product manual and help information,
 * based on a topic set in Intent from the calling activity.
 */
public class HelpInfoActivity extends WebPageActivity {

    private String helpTopic;

    /**
     * Reads the help topic from the intent and loads the matching manual page.
     */
    private final void openManual() {
        setNavVisible(true);

        Intent intent = getIntent();

        // Get the help topic from the intent's extras
        helpTopic = intent.getStringExtra(StringTable.lookup(-59, ""));

        setTitle(getString(R.string.setting_menu_manual));

        setCategory(R.string.ga_category_manual);

        loadPage(ConnectionHelper.getInstance().getUrlSource().findPageUrl(resolveTitleKey(helpTopic)));
    }

    @Override
    public void setCategory(int categoryResourceId) {
        try {
            super.setCategory(categoryResourceId);
        } catch (AppException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            openManual();
        } catch (AppException e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Logger.log(StringTable.lookup(-109, ""));

        if (TextHelper.isNullOrEmpty(helpTopic)) {
            Analytics.logEvent(R.string.dapp_log_event_help_top, null);
        }

        Analytics.setScreen(Analytics.AnalyticsScreen.HELP);
    }

}
