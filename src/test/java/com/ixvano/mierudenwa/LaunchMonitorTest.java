package com.ixvano.mierudenwa;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvano.mierudenwa.application.DcmAnalyticsApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The manifest's Application starts and registers ActivityLaunchMonitor: the monitor loads the
 * contact list when the first activity starts and again when an activity returns from the
 * background.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMonitorTest {

    @Test
    public void monitorReloadsContactsWhenAnActivityComesBack() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DcmAnalyticsApplication);
        List<ContactItem> beforeStart = Analytics.getContactItems();

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<ContactItem> afterStart = awaitNewList(beforeStart);

        controller.pause().stop();
        controller.restart().resume();
        awaitNewList(afterStart);
    }

    private static List<ContactItem> awaitNewList(List<ContactItem> old) throws InterruptedException {
        for (int i = 0; i < 100 && Analytics.getContactItems() == old; i++) {
            Thread.sleep(20);
        }
        assertNotSame(old, Analytics.getContactItems());
        return Analytics.getContactItems();
    }
}
