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

import com.ixvano.mierudenwa.activity.ErrorWordAddModActivity;
import com.ixvano.mierudenwa.activity.ErrorWordCorrectionSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The word-correction list and its editor, started as the settings tab starts the list. */
@RunWith(RobolectricTestRunner.class)
public class ErrorWordCorrectionTest {

    @Test
    public void addsAWordAndListsIt() {
        ActivityController<ErrorWordCorrectionSettingActivity> list = Robolectric.buildActivity(ErrorWordCorrectionSettingActivity.class).setup();
        list.get().findViewById(R.id.button_error_word_correction_add).performClick();
        ErrorWordAddModActivity editor = openEditor(list.get());
        View save = editor.findViewById(R.id.button_error_word_complete);
        assertFalse(save.isEnabled()); // an empty word can't be saved
        ((EditText) editor.findViewById(R.id.error_word_add_mod_before_et)).setText("Tokio");
        ((EditText) editor.findViewById(R.id.error_word_add_mod_after_et)).setText("Tokyo");
        save.performClick();
        assertTrue(editor.isFinishing());

        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1 / 20", text(list.get(), R.id.error_word_correction_number_Text));
        assertEquals("Tokio", text(row(list.get()), R.id.text_error_word_setting_before));
        assertEquals("Tokyo", text(row(list.get()), R.id.text_error_word_setting_after));
    }

    @Test
    public void modifiesAndDeletesAWord() {
        new ErrorWordCorrectionDao().insert(new ErrorWord("Tokio", "Tokyo"));
        ActivityController<ErrorWordCorrectionSettingActivity> list = Robolectric.buildActivity(ErrorWordCorrectionSettingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        row(list.get()).performClick();
        ErrorWordAddModActivity editor = openEditor(list.get());
        assertEquals(editor.getString(R.string.error_word_correction_mod_title), text(editor, R.id.error_word_add_mod_title));
        ((EditText) editor.findViewById(R.id.error_word_add_mod_after_et)).setText("Tokyo City");
        editor.findViewById(R.id.button_error_word_complete).performClick();
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tokyo City", text(row(list.get()), R.id.text_error_word_setting_after));

        row(list.get()).performClick();
        editor = openEditor(list.get());
        editor.findViewById(R.id.layout_error_word_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.layout_no_error_word_correction).getVisibility());
        assertEquals("0 / 20", text(list.get(), R.id.error_word_correction_number_Text));
    }

    private static ErrorWordAddModActivity openEditor(Activity list) {
        return Robolectric.buildActivity(ErrorWordAddModActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static View row(Activity list) {
        return ((RecyclerView) list.findViewById(R.id.list_error_word_correction)).getChildAt(0);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
