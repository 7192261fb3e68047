package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvano.mierudenwa.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The contacts tab: lists the contacts it loads, searches them and opens the call-confirm step for one. */
@RunWith(RobolectricTestRunner.class)
public class ContactTabTest {

    @Test
    public void listsSearchesAndOpensCallConfirm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Behind activation: the service flag a successful activation sets
        AnalyticsTracker.setServiceEnabled(app, true);
        // The main screen's contacts check, and the tab's own permission names: hidden strings ("" here)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, "");
        // The account config with its two trial-call numbers; their type names are hidden strings too.
        // Contacts from the phone's provider never list: the tab reads them through hidden column names.
        ConfigEntry account = new ConfigEntry();
        account.setKey("account");
        account.setValue("{\"trial\":{\"contact\":[{\"type\":\"\",\"phoneNumber\":\"0311112222\"},"
                + "{\"type\":\"\",\"phoneNumber\":\"0333334444\"}]}}");
        new ConfigStore().insert(account);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_tab_contact).performClick();
        View loading = activity.findViewById(R.id.layout_contact_loading);
        for (int i = 0; i < 500 && loading.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list: the trial-call section head and its contact
        assertEquals(2, ((ListView) activity.findViewById(R.id.list_contact)).getAdapter().getCount());

        ((EditText) activity.findViewById(R.id.contact_search_text)).setText("trial");
        shadowOf(Looper.getMainLooper()).idle();
        ListView results = activity.findViewById(R.id.list_contact_search);
        assertEquals(1, results.getAdapter().getCount());
        results.getChildAt(0).findViewById(R.id.layout_contact_item).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView name = dialog.findViewById(R.id.text_call_confirm_name);
        assertEquals(app.getString(R.string.contact_trial_dial_name), name.getText().toString());
    }
}
