package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ixvano.mierudenwa.activity.ActivationSettingActivity;
import com.ixvano.mierudenwa.activity.LaunchCheckActivity;
import com.ixvano.mierudenwa.activity.PermissionActivity;
import com.ixvano.mierudenwa.activity.PermissionRActivity;
import com.ixvano.mierudenwa.activity.TermActivity;
import com.ixvano.mierudenwa.activity.TermDetailActivity;
import com.ixvano.mierudenwa.activity.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Test
    public void agreeingToTheTermsLeadsToActivation() throws Exception {
        Activity tutorial = AppStartTest.startApp();
        tutorial.findViewById(R.id.button_tutorial_next).performClick();
        TermActivity terms = Robolectric.buildActivity(TermActivity.class, shadowOf(tutorial).getNextStartedActivity()).setup().get();

        terms.findViewById(R.id.button_term_agree).performClick();

        assertTrue(AnalyticsTracker.isTermAgreed(terms));
        assertEquals(ActivationSettingActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsPageOpensAndShowsItsLoadError() {
        TermActivity terms = Robolectric.buildActivity(TermActivity.class).setup().get();
        terms.findViewById(R.id.button_term_detail).performClick();
        TermDetailActivity page = Robolectric.buildActivity(TermDetailActivity.class, shadowOf(terms).getNextStartedActivity()).setup().get();

        // a fresh install has no account config holding the terms address, so the page times out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, page.findViewById(R.id.over_web_load_error).getVisibility());
    }

    @Test
    public void launchCheckClosesTheOpenScreensAndRoutesAgain() {
        TutorialActivity open = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        LaunchCheckActivity check = Robolectric.buildActivity(LaunchCheckActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(open.isFinishing());
        assertTrue(check.isFinishing());
        assertEquals(TutorialActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionScreensReturn100ToTheirCaller() {
        TermActivity caller = Robolectric.buildActivity(TermActivity.class).setup().get();
        List<Integer> results = new ArrayList<>();
        ActivityResultLauncher<Intent> launcher = caller.getActivityResultRegistry()
                .register("permission", new ActivityResultContracts.StartActivityForResult(), result -> results.add(result.getResultCode()));

        for (Class<? extends Activity> screen : List.of(PermissionActivity.class, PermissionRActivity.class)) {
            caller.launchPermissionRequest(new String[0], TermActivity.class, false, launcher);
            Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
            Activity permission = Robolectric.buildActivity(screen, new Intent(request).setClass(caller, screen)).setup().get();
            // the overlay permission's settings screen opens; the user comes back from it
            shadowOf(permission).receiveResult(shadowOf(permission).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

            assertTrue(permission.isFinishing());
            shadowOf(caller).receiveResult(request, shadowOf(permission).getResultCode(), null);
        }
        assertEquals(List.of(100, 100), results);
    }
}
