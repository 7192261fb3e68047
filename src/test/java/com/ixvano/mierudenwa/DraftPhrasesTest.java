package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.ArrayList;
import java.util.List;

/** The fixed-phrases tab of MainActivity and the add/modify screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class DraftPhrasesTest {

    @Test
    public void listsAddsAndReordersPhrases() {
        clearPhrases();
        ActivityController<MainActivity> main = openTab();
        assertEquals("0 / 30", text(main.get(), R.id.draft_number_Text));

        DraftAddModActivity editor = add(main.get(), "Please speak slowly");
        assertTrue(editor.isFinishing());
        resume(main);
        assertEquals("1 / 30", text(main.get(), R.id.draft_number_Text));
        assertEquals("Please speak slowly", text(row(main.get(), 0), R.id.text_draft_setting_message));

        // the same phrase again is refused with a message and the editor stays open
        editor = add(main.get(), "Please speak slowly");
        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.error_draft_phrase_exist), dialogMessage());
        resume(main);
        assertEquals("1 / 30", text(main.get(), R.id.draft_number_Text));

        new FixedPhraseDao().insertAtTop("Hello");
        resume(main);
        // a drag from row 0 to row 1, as the tab's ItemTouchHelper reports it, swaps their display orders
        ((DraftSettingAdapter) list(main.get()).getAdapter()).moveItem(0, 1);
        List<DraftSettingItem> stored = new FixedPhraseDao().loadAll();
        assertEquals(0, stored.get(0).getDisplayOrder());
        assertEquals(1, stored.get(1).getDisplayOrder());
    }

    @Test
    public void modifiesAndDeletesAPhrase() {
        clearPhrases();
        new FixedPhraseDao().insertAtTop("Hello");
        new FixedPhraseDao().insertAtTop("Thanks");
        ActivityController<MainActivity> main = openTab();
        row(main.get(), 0).performClick();
        DraftAddModActivity editor = openEditor(main.get());
        assertEquals(editor.getString(R.string.draft_mod_title), text(editor, R.id.draft_add_mod_title));
        // changing it to another stored phrase is refused, not thrown out of the click
        ((EditText) editor.findViewById(R.id.draft_add_mod_et)).setText("Thanks");
        editor.findViewById(R.id.button_draft_complete).performClick();
        assertFalse(editor.isFinishing());
        assertEquals(editor.getString(R.string.error_draft_phrase_exist), dialogMessage());
        // its own unchanged text is no duplicate
        ((EditText) editor.findViewById(R.id.draft_add_mod_et)).setText("Hello");
        editor.findViewById(R.id.button_draft_complete).performClick();
        assertTrue(editor.isFinishing());
        resume(main);
        assertEquals("Hello", text(row(main.get(), 0), R.id.text_draft_setting_message));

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

    /** A new install starts with the preset phrases; these tests start from none. */
    private static void clearPhrases() {
        List<Long> ids = new ArrayList<>();
        for (DraftSettingItem item : new FixedPhraseDao().loadAll()) {
            ids.add(item.getId());
        }
        new FixedPhraseDao().deleteByIds(ids);
    }

    private static DraftAddModActivity add(Activity main, String phrase) {
        main.findViewById(R.id.button_draft_add).performClick();
        DraftAddModActivity editor = openEditor(main);
        ((EditText) editor.findViewById(R.id.draft_add_mod_et)).setText(phrase);
        editor.findViewById(R.id.button_draft_complete).performClick();
        return editor;
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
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
