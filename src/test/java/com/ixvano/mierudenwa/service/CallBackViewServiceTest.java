package com.ixvano.mierudenwa.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.SpeechMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/** The speech screen's close button leaves the return-to-call overlay; coming back to the app removes it. */
@RunWith(RobolectricTestRunner.class)
public class CallBackViewServiceTest {

    @Test
    public void overlayStartsFromTheSpeechScreenAndStopsWhenTheAppComesBack() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<SpeechMessageActivity> screen = Robolectric.buildActivity(SpeechMessageActivity.class).create().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The screen's own first resume already stops any overlay left from before.
        shadowOf(app).getNextStoppedService();

        screen.get().findViewById(R.id.button_speech_message_close).performClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CallBackViewService.class.getName(), started.getComponent().getClassName());
        CallBackViewService overlay = Robolectric.buildService(CallBackViewService.class, started).create().get();
        assertNotNull(shadowOf(overlay).getLastForegroundNotification());

        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(CallBackViewService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
