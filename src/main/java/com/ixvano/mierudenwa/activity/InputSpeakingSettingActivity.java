/*
 * Lets the user pick a female or male speaking voice and preview each voice with a bundled audio
 * sample. onCreate binds the views, creates one MediaPlayer per sample, shows the stored choice
 * through refreshSelection and then attaches the click handlers. Tapping a choice row saves the
 * new voice through AnalyticsTracker and swaps the check marks. The toggle methods let only one
 * sample play at a time, and a sample's icon and progress animation are reset either by its stop
 * method or by its completion listener. onDestroy releases both players, and each user action
 * sends an analytics event.
 */
package com.ixvano.mierudenwa.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringTable;
import com.ixvano.mierudenwa.Logger;
import com.ixvano.mierudenwa.StringHelper;
import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.LifecycleException3;
import com.ixvano.mierudenwa.Analytics;

import java.io.IOException;

/**
 * 音声選択画面
 */
public class InputSpeakingSettingActivity extends LaunchRouterActivity {
    //
    // View
    //
    private View femaleLayout;
    /**
     * Check marks for the two choices; refreshSelection, selectFemale and selectMale always show
     * exactly one of them.
     */
    private View femaleCheck;

    private View maleLayout;
    private View maleCheck;

    private View maleSoundLayout;
    /**
     * Progress image shown only while its sample plays; its background drawable is kept in
     * maleAnimation so it can be started and stopped.
     */
    private ImageView maleProcess;
    private AnimationDrawable maleAnimation;

    private View femaleSoundLayout;
    private AnimationDrawable femaleAnimation;
    private ImageView femaleProcess;


    // 音声データ
    private MediaPlayer maleSamplePlayer;
    /**
     * Each player is created once in onCreate, reused for every preview, and released in
     * onDestroy.
     */
    private MediaPlayer femaleSamplePlayer;

    // ヘルプ
    private View iconInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the tag is already set while the base class's onCreate
        // runs.
        logTag = getClass().getSimpleName();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_speaking_setting);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // 画面全体
        femaleLayout = findViewById(R.id.input_speaking_setting_female_layout);
        femaleCheck = findViewById(R.id.input_speaking_setting_female_check);
        maleLayout = findViewById(R.id.input_speaking_setting_male_layout);
        maleCheck = findViewById(R.id.input_speaking_setting_male_check);

        // 男性音声プレイヤー
        maleSoundLayout = findViewById(R.id.layout_input_speaking_setting_male_sound);
        maleSoundIcon = findViewById(R.id.input_speaking_setting_male_sound);
        maleProcess = findViewById(R.id.input_speaking_setting_male_process);
        // The cast needs the layout to give this view an AnimationDrawable background; the view
        // stays hidden until playback starts.
        maleAnimation = (AnimationDrawable) maleProcess.getBackground();
        maleProcess.setVisibility(View.GONE);

        // 女性音声プレイヤー
        femaleSoundLayout = findViewById(R.id.layout_input_speaking_setting_female_sound);
        femaleSoundIcon = findViewById(R.id.input_speaking_setting_female_sound);
        femaleProcess = findViewById(R.id.input_speaking_setting_female_process);
        femaleAnimation = (AnimationDrawable) femaleProcess.getBackground();
        femaleProcess.setVisibility(View.GONE);

        // 音声の再生
        femaleSamplePlayer = MediaPlayer.create(this, R.raw.female_sample);
        maleSamplePlayer = MediaPlayer.create(this, R.raw.male_sample);
        femaleSamplePlayer.setOnCompletionListener(this::onFemaleSampleComplete);
        maleSamplePlayer.setOnCompletionListener(this::onMaleSampleComplete);

        // ヘルプ
        iconInfo = findViewById(R.id.layout_icon_info);
        iconInfo.setOnClickListener(this::openHelp);

        // Runs before the listeners are attached, so the marks match the stored setting before any
        // tap can change it.
        refreshSelection();
        setupClickListeners();

        findViewById(R.id.input_speaking_setting_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void onStart() {
        // If super.onStart throws LifecycleException3, the screen event is not sent and the
        // exception is ignored.
        try {
            super.onStart();
            Analytics.sendScreen(Analytics.Screen.INPUT_SPEAKING_SETTING);
        } catch (LifecycleException3 e) {
        }
    }

    @Override
    public void finish() {
        try {
            // The transition override follows super.finish so the closing animation uses these
            // resources. A LifecycleException3 skips it.
            super.finish();
            overridePendingTransition(
                    R.anim.finish_activity_enter_right,
                    R.anim.finish_activity_exit_left);
        } catch (LifecycleException3 e) {
        }
    }

    @Override
    public void onDestroy() {
        // For each player, reset returns it to the idle state and release frees its native
        // resources; the null checks skip a player that was never assigned.
        super.onDestroy();
        if (femaleSamplePlayer != null) {
            femaleSamplePlayer.reset();
            femaleSamplePlayer.release();
        }
        if (maleSamplePlayer != null) {
            maleSamplePlayer.reset();
            maleSamplePlayer.release();
        }
    }

    /**
     * クリックリスナーを設定します
     */
    private void setupClickListeners() {
        femaleLayout.setOnClickListener(this::selectFemale);
        maleLayout.setOnClickListener(this::selectMale);

        femaleSoundLayout.setOnClickListener(this::toggleFemaleSound);
        maleSoundLayout.setOnClickListener(this::toggleMaleSound);
    }

    /**
     * 選択状態をリフレッシュします
     */
    private void refreshSelection() {
        // Any stored value other than FEMALE, MALE included, shows the male mark.
        if (AnalyticsTracker.getSpeakingVoice(this) == AnalyticsTracker.Settings.SpeakingVoice.FEMALE) {
            femaleCheck.setVisibility(View.VISIBLE);
            maleCheck.setVisibility(View.GONE);
        } else {
            femaleCheck.setVisibility(View.GONE);
            maleCheck.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 女性音声を再生あるいは停止を切り替えます
     *
     * @param v 女性音声再生ボタン
     */
    private void toggleFemaleSound(View v) {
        // isPlaying is false after a sample finishes, so a tap after completion takes the play
        // branch and starts the sample again.
        if (femaleSamplePlayer.isPlaying()) {
            stopFemaleSound();
            Analytics.sendEvent(
                    R.string.ga_category_voice_setting,
                    R.string.ga_action_button_tap,
                    R.string.ga_label_female_sound_stop,
                    1L);
        } else {
            // Stops the other sample first so only one plays. Example: the male sample is playing
            // and the female button is tapped, so the male icon and animation are reset and then
            // the female sample starts.
            if (maleSamplePlayer.isPlaying()) {
                stopMaleSound();
            }
            femaleSamplePlayer.start();
            femaleSoundIcon.setImageResource(R.drawable.setting_voice_play_stop);
            femaleProcess.setVisibility(View.VISIBLE);

            // The view is made visible first so the animation can be seen from its first frame.
            femaleAnimation.start();
            Analytics.sendEvent(
                    R.string.ga_category_voice_setting,
                    R.string.ga_action_button_tap,
                    R.string.ga_label_female_sound_play,
                    1L);
        }
    }

    /**
     * 男性音声を再生あるいは停止を切り替えます
     *
     * @param v 男性音声再生ボタン
     */
    private void toggleMaleSound(View v) {
        if (maleSamplePlayer.isPlaying()) {
            stopMaleSound();
            Analytics.sendEvent(
                    R.string.ga_category_voice_setting,
                    R.string.ga_action_button_tap,
                    R.string.ga_label_male_sound_stop,
                    1L);
        } else {
            if (femaleSamplePlayer.isPlaying()) {
                stopFemaleSound();
            }
            maleSamplePlayer.start();
            maleSoundIcon.setImageResource(R.drawable.setting_voice_play_stop);
            maleProcess.setVisibility(View.VISIBLE);

            maleAnimation.start();
            Analytics.sendEvent(
                    R.string.ga_category_voice_setting,
                    R.string.ga_action_button_tap,
                    R.string.ga_label_male_sound_play,
                    1L);
        }
    }

    /**
     * 女性の音声の再生停止し、プレイヤーを初期化します
     */
    private void stopFemaleSound() {
        // A stopped MediaPlayer cannot be started again until it is prepared, so prepare is called
        // at once to let the next toggle replay from the beginning. An IOException is only logged,
        // and the icon and animation are reset either way.
        femaleSamplePlayer.stop();
        try {
            femaleSamplePlayer.prepare();
        } catch (IOException e) {
            Logger.error(e.getMessage(), e);
        }
        femaleSoundIcon.setImageResource(R.drawable.setting_voice_play);
        femaleAnimation.stop();
        femaleProcess.setVisibility(View.GONE);
    }

    /**
     * 男性の音声の再生停止し、プレイヤーを初期化します
     */
    private void stopMaleSound() {
        // Same stop-then-prepare order as stopFemaleSound, so the male player is ready for its
        // next start.
        maleSamplePlayer.stop();
        try {
            maleSamplePlayer.prepare();
        } catch (IOException e) {
            Logger.error(e.getMessage(), e);
        }
        maleSoundIcon.setImageResource(R.drawable.setting_voice_play);
        maleAnimation.stop();
        maleProcess.setVisibility(View.GONE);
    }

    /**
     * 戻るをクリックした際の処理です.
     *
     * @param v 戻るビュー
     */
    private void onBackClick(View v) {
        Analytics.sendEvent(
                R.string.ga_category_voice_setting,
                R.string.ga_action_button_tap,
                R.string.ga_label_back,
                1L);
        // Goes through the overridden finish, so the back button gets the same exit transition.
        finish();
    }

    /**
     * 女性の選択をタップした際の処理です.
     */
    private void selectFemale(View v) {
        // Updates the marks directly and saves the setting, so refreshSelection is not needed
        // here.
        femaleCheck.setVisibility(View.VISIBLE);
        maleCheck.setVisibility(View.GONE);
        AnalyticsTracker.setSpeakingVoice(this, AnalyticsTracker.Settings.SpeakingVoice.FEMALE);
        Analytics.sendEvent(
                R.string.ga_category_voice_setting,
                R.string.ga_action_change_setting,
                R.string.ga_label_female,
                1L);
    }

    /**
     * 男性の選択をタップした際の処理です.
     */
    private void selectMale(View v) {
        femaleCheck.setVisibility(View.GONE);
        maleCheck.setVisibility(View.VISIBLE);
        AnalyticsTracker.setSpeakingVoice(this, AnalyticsTracker.Settings.SpeakingVoice.MALE);
        Analytics.sendEvent(
                R.string.ga_category_voice_setting,
                R.string.ga_action_change_setting,
                R.string.ga_label_male,
                1L);
    }

    /**
     * ヘルプボタンをクリックした際の処理です.
     *
     * @param v ヘルプボタン
     */
    private void openHelp(View v) {
        final Intent intent = new Intent(this, HelpInfoActivity.class);
        // The seed decides which of the two inputs StringHelper.substring uses to build the
        // extra's key. The extra's value is this screen's title, given to the help screen.
        int seed = StringHelper.substring();
        intent.putExtra(StringHelper.substring(seed * 3 % seed != 0 ? StringTable.subSequence(117, "dfyaitjdepn36")
                : "fij&g~\u007fhbm`}~<~}pdb||tl}3wqtdlw*virzjo%oao|c", 5),
                getString(R.string.input_speaking_setting_title));
        startActivity(intent);
        Analytics.sendEvent(
                R.string.ga_category_voice_setting,
                R.string.ga_action_button_tap,
                R.string.ga_label_help,
                1L);
    }

    /**
     * A player that has finished playing can be started again without prepare, so only the icon,
     * animation and progress view are reset here.
     */
    private void onFemaleSampleComplete(MediaPlayer mp) {
        femaleSoundIcon.setImageResource(R.drawable.setting_voice_play);
        femaleAnimation.stop();
        femaleProcess.setVisibility(View.GONE);
    }

    /**
     * Mirrors onFemaleSampleComplete for the male sample.
     */
    private void onMaleSampleComplete(MediaPlayer mp) {
        maleSoundIcon.setImageResource(R.drawable.setting_voice_play);
        maleAnimation.stop();
        maleProcess.setVisibility(View.GONE);
    }

    /**
     * Assigned in onCreate with the other views. The toggle and stop methods switch it between the
     * play and stop images.
     */
    private ImageView maleSoundIcon;

    private ImageView femaleSoundIcon;
}
