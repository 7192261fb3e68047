package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvano.mierudenwa.activity.ActivationSettingActivity;
import com.ixvano.mierudenwa.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * From the start, after the terms, "later" on the activation screen opens the tab host; each tab
 * shows its own fragment, and only the shown tab's views are in the window. A successful
 * activation's intent opens the settings tab and starts the push check.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void laterOpensTheTabsAndEachTabShows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsTracker.setTermAgreed(context, true);
        AnalyticsTracker.setTermVersion(context, 0);

        Activity activation = AppStartTest.startApp();
        assertEquals(ActivationSettingActivity.class, activation.getClass());
        activation.findViewById(R.id.text_activation_later).performClick();
        Intent next = shadowOf(activation).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();

        // not activated: the dial tab shows its activation-off state
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_contact_activation_off).getVisibility());
        assertNotNull(main.findViewById(R.id.view_digit_one));

        int[][] tabs = {
                {R.id.main_tab_contact, R.id.list_contact},
                {R.id.main_tab_history, R.id.list_history},
                {R.id.main_tab_draft, R.id.list_draft},
                {R.id.main_tab_setting, R.id.button_setting_on},
                {R.id.main_tab_dial, R.id.view_digit_one}};
        int shown = R.id.view_digit_one;
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(main.findViewById(tab[1]));
            assertNull(main.findViewById(shown));
            shown = tab[1];
            assertTrue(main.findViewById(tab[0]).isSelected());
        }
    }

    @Test
    public void anActivationOpensTheSettingsTabAndChecksPush() {
        // built as ActivationSettingActivity's success path builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(CharSequenceHelper.decode(3, ""), MainActivity.SettingTarget.ACTIVATED.ordinal());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(main.findViewById(R.id.main_tab_setting).isSelected());
        // the push check ran and ended in its failure dialog
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(main.getString(R.string.dialog_error_push_network), message.getText().toString());
    }
}
