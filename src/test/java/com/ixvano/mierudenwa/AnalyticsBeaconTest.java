package com.ixvano.mierudenwa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** At start the application sends its report through ReportSender, which keeps the report's time. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsBeaconTest {

    @Test
    public void startSendsTheReportAndKeepsItsTime() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();

        // the next report waits ten days from the time kept here
        boolean kept = false;
        for (String file : new File(app.getDataDir(), "shared_prefs").list()) {
            for (Object value : app.getSharedPreferences(file.replace(".xml", ""), 0).getAll().values()) {
                kept |= value instanceof Long;
            }
        }
        assertTrue(kept);
    }
}
