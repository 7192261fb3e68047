package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.ixvano.mierudenwa.activity.GuidanceModeSelectActivity;
import com.ixvano.mierudenwa.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After activation the start offers the first guidance choice, which leads on to the tab host. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceModeSelectTest {

    @Test
    public void choosingMidwaySetsManualGuidanceAndOpensTheTabs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsTracker.setTermAgreed(context, true);
        AnalyticsTracker.setServiceEnabled(context, true);
        Activity select = AppStartTest.startApp();
        assertEquals(GuidanceModeSelectActivity.class, select.getClass());

        select.findViewById(R.id.button_guidance_select_midway).performClick();

        assertEquals(AnalyticsTracker.Settings2.GuidanceMode.MANUAL, AnalyticsTracker.getCallerGuidanceMode(context));
        assertEquals(AnalyticsTracker.Settings2.GuidanceMode.MANUAL, AnalyticsTracker.getCalleeGuidanceMode(context));
        assertFalse(AnalyticsTracker.isGuidanceEnabled(context));
        // the tab host opens on the settings tab
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.main_tab_setting).isSelected());
        assertNotNull(main.findViewById(R.id.button_setting_on));
    }
}
