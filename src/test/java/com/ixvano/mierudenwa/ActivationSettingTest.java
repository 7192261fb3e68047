package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvano.mierudenwa.activity.ActivationSettingActivity;
import com.ixvano.mierudenwa.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** The activation screen, opened from the start once the terms are agreed. */
@RunWith(RobolectricTestRunner.class)
public class ActivationSettingTest {

    private Activity openActivationScreen() throws Exception {
        AnalyticsTracker.setTermAgreed(RuntimeEnvironment.getApplication(), true);
        Activity activity = AppStartTest.startApp();
        assertEquals(ActivationSettingActivity.class, activity.getClass());
        return activity;
    }

    private static String firstCaution(Activity activity) {
        LinearLayout cautions = activity.findViewById(R.id.layout_activation_caution_list);
        return cautions.getChildCount() == 0 ? null : ((TextView) cautions.getChildAt(0)).getText().toString();
    }

    @Test
    public void laterLeadsOnToTheMainScreen() throws Exception {
        Activity activity = openActivationScreen();

        activity.findViewById(R.id.text_activation_later).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(AnalyticsTracker.isSetupCompleted(activity));
        assertFalse(AnalyticsTracker.isActivated(activity));
    }

    @Test
    public void activationRequestEndsInTheNetworkError() throws Exception {
        Activity activity = openActivationScreen();
        // The checks: the connectivity service's name is hidden, so no mobile network is found
        // and the activation button stays off.
        assertEquals(activity.getString(R.string.activation_setting_caution_message_not_connected), firstCaution(activity));
        assertFalse(activity.findViewById(R.id.button_activation_on).isEnabled());

        // The request the button sends once its checks pass (the permission names are hidden too,
        // so no check passes here), with the screen's own callback: its URL is hidden, so it fails.
        Field callback = ActivationSettingActivity.class.getDeclaredField("authCallback");
        callback.setAccessible(true);
        new ActivationDialogHelper(activity, (ApiCallback) callback.get(activity)).register();

        String expected = activity.getString(R.string.dialog_error_auth_network);
        for (int i = 0; i < 500 && !expected.equals(firstCaution(activity)); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(expected, firstCaution(activity));
        assertFalse(AnalyticsTracker.isActivated(activity));
    }
}
