package com.ixvano.mierudenwa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvano.mierudenwa.activity.AppInfoActivity;
import com.ixvano.mierudenwa.activity.GuidanceSettingActivity;
import com.ixvano.mierudenwa.activity.HelpInfoActivity;
import com.ixvano.mierudenwa.activity.InputSpeakingSettingActivity;
import com.ixvano.mierudenwa.activity.MainActivity;
import com.ixvano.mierudenwa.activity.OpenSourceLicenseActivity;
import com.ixvano.mierudenwa.activity.TermActivity;
import com.ixvano.mierudenwa.activity.WordShowSettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The screens the settings tab opens: each keeps its setting and the tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    @Test
    public void wordDisplayShowsTheReadingAndKeepsIt() {
        ActivityController<MainActivity> main = openSettingTab();
        WordShowSettingActivity screen = open(main.get(), R.id.setting_screen_item_word_show_layout, WordShowSettingActivity.class);
        screen.findViewById(R.id.word_show_setting_hiragana_layout).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.word_show_sample_question_yomigana_text).getVisibility());
        screen.finish();

        resume(main);
        assertEquals("Hiragana", text(main.get(), R.id.setting_screen_item_word_show_text));
        WordShowSettingActivity reopened = Robolectric.buildActivity(WordShowSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.word_show_setting_hiragana_check).getVisibility());
    }

    @Test
    public void guidanceKeepsTheChosenModes() {
        ActivityController<MainActivity> main = openSettingTab();
        GuidanceSettingActivity screen = open(main.get(), R.id.setting_basic_item_guidance_layout, GuidanceSettingActivity.class);
        screen.findViewById(R.id.guidance_setting_caller_manual_layout).performClick();
        screen.finish();

        GuidanceSettingActivity reopened = Robolectric.buildActivity(GuidanceSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.guidance_setting_caller_manual_check).getVisibility());
        assertEquals(View.GONE, reopened.findViewById(R.id.guidance_setting_caller_auto_check).getVisibility());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.guidance_setting_callee_auto_check).getVisibility());
    }

    @Test
    public void speakingVoicePlaysItsSampleAndKeepsTheVoice() {
        // Robolectric plays no audio: each sample stands as half a second of media
        ShadowMediaPlayer.setMediaInfoProvider(sample -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ActivityController<MainActivity> main = openSettingTab();
        InputSpeakingSettingActivity screen = open(main.get(), R.id.setting_basic_item_input_speaking_layout, InputSpeakingSettingActivity.class);
        screen.findViewById(R.id.input_speaking_setting_male_layout).performClick();
        screen.findViewById(R.id.layout_input_speaking_setting_male_sound).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.input_speaking_setting_male_process).getVisibility());
        // the sample ends by itself and the screen shows it stopped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, screen.findViewById(R.id.input_speaking_setting_male_process).getVisibility());
        screen.finish();

        resume(main);
        assertEquals("Male", text(main.get(), R.id.setting_basic_item_input_speaking_text));
        InputSpeakingSettingActivity reopened = Robolectric.buildActivity(InputSpeakingSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.input_speaking_setting_male_check).getVisibility());
    }

    @Test
    public void appInfoShowsTheVersionAndOpensTheLicencesAndTerms() throws Exception {
        ActivityController<MainActivity> main = openSettingTab();
        AppInfoActivity screen = open(main.get(), R.id.setting_item_app_info_layout, AppInfoActivity.class);
        String version = screen.getPackageManager().getPackageInfo(screen.getPackageName(), 0).versionName;
        assertEquals(version, text(screen, R.id.text_app_version_value));

        screen.findViewById(R.id.button_view_open_source_license).performClick();
        OpenSourceLicenseActivity licences = Robolectric.buildActivity(OpenSourceLicenseActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(text(licences, R.id.text_open_source_license).contains("Apache License"));

        // agreeing to the terms opened from here closes them and goes back to App info
        screen.findViewById(R.id.button_view_term).performClick();
        TermActivity terms = Robolectric.buildActivity(TermActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        terms.findViewById(R.id.button_term_agree).performClick();
        assertTrue(terms.isFinishing());
        assertNull(shadowOf(terms).getNextStartedActivity());
    }

    @Test
    public void helpItemOpensTheHelpScreen() {
        ActivityController<MainActivity> main = openSettingTab();
        main.get().findViewById(R.id.layout_setting_item_manual).performClick();
        // HelpInfoActivity itself stops in CertChecker's class set-up, whose property name is a hidden string
        assertEquals(HelpInfoActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private static ActivityController<MainActivity> openSettingTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_tab_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static <T extends Activity> T open(Activity main, int item, Class<T> screen) {
        main.findViewById(item).performClick();
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void resume(ActivityController<MainActivity> main) {
        main.pause().resume();
        // the tab redraws its items 100 ms after it resumes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
