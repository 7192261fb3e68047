package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvano.mierudenwa.activity.DraftAddModActivity;
import com.ixvano.mierudenwa.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The fixed-phrases tab of MainActivity and the add/modify screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class DraftPhrasesTest {

    @Test
    public void listsAddsAndReordersPhrases() {
        new FixedPhraseDao().insertAtTop("Hello");
        ActivityController<MainActivity> main = openTab();
        assertEquals("1 / 30", text(main.get(), R.id.draft_number_Text));

        main.get().findViewById(R.id.button_draft_add).performClick();
        DraftAddModActivity editor = openEditor(main.get());
        ((EditText) editor.findViewById(R.id.draft_add_mod_et)).setText("Please speak slowly");
        editor.findViewById(R.id.button_draft_complete).performClick();
        assertTrue(editor.isFinishing());
        resume(main);
        assertEquals("2 / 30", text(main.get(), R.id.draft_number_Text));
        assertEquals("Please speak slowly", text(row(main.get(), 1), R.id.text_draft_setting_message));

        // a drag from row 0 to row 1, as the tab's ItemTouchHelper reports it, swaps their display orders
        ((DraftSettingAdapter) list(main.get()).getAdapter()).moveItem(0, 1);
        List<DraftSettingItem> stored = new FixedPhraseDao().loadAll();
        assertEquals(0, stored.get(0).getDisplayOrder());
        assertEquals(1, stored.get(1).getDisplayOrder());
    }

    @Test
    public void modifiesAndDeletesAPhrase() {
        new FixedPhraseDao().insertAtTop("Hello");
        ActivityController<MainActivity> main = openTab();
        row(main.get(), 0).performClick();
        DraftAddModActivity editor = openEditor(main.get());
        assertEquals(editor.getString(R.string.draft_mod_title), text(editor, R.id.draft_add_mod_title));
        ((EditText) editor.findViewById(R.id.draft_add_mod_et)).setText("Hello there");
        editor.findViewById(R.id.button_draft_complete).performClick();
        resume(main);
        assertEquals("Hello there", text(row(main.get(), 0), R.id.text_draft_setting_message));

        row(main.get(), 0).performClick();
        editor = openEditor(main.get());
        editor.findViewById(R.id.layout_draft_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        resume(main);
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.layout_no_draft).getVisibility());
        assertEquals("0 / 30", text(main.get(), R.id.draft_number_Text));
    }

    private static ActivityController<MainActivity> openTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_tab_draft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void resume(ActivityController<MainActivity> main) {
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DraftAddModActivity openEditor(Activity main) {
        return Robolectric.buildActivity(DraftAddModActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView list(Activity main) {
        return main.findViewById(R.id.list_draft);
    }

    private static View row(Activity main, int index) {
        return list(main).getChildAt(index);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
