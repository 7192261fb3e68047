package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.ixvano.mierudenwa.activity.GuidanceModeSelectActivity;
import com.ixvano.mierudenwa.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }
}
