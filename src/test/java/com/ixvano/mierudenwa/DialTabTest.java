package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvano.mierudenwa.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The dial tab: the keypad types digits, delete takes the last one off, Call opens the call-confirm step. */
@RunWith(RobolectricTestRunner.class)
public class DialTabTest {

    @Test
    public void keypadTypesDeletesAndOpensCallConfirm() {
        Application app = RuntimeEnvironment.getApplication();
        // Behind activation: the service flag a successful activation sets
        AnalyticsTracker.setServiceEnabled(app, true);
        // The phone and call permissions the tab checks; their names are hidden strings ("" here)
        shadowOf(app).grantPermissions("");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        int[] keys = {R.id.view_digit_zero, R.id.view_digit_nine, R.id.view_digit_zero, R.id.view_digit_one,
                R.id.view_digit_two, R.id.view_digit_three, R.id.view_digit_hash};
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
        activity.findViewById(R.id.phone_number_delete).performClick();
        EditText number = activity.findViewById(R.id.phone_number_text);
        assertEquals("090123", number.getText().toString().replace(" ", ""));

        activity.findViewById(R.id.view_call_start).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView name = dialog.findViewById(R.id.text_call_confirm_name);
        assertEquals("090123", name.getText().toString().replace(" ", ""));
    }
}
