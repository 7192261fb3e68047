/*
 * Handles clicks on the rows of the settings screen owned by a SettingFragment. onClick picks a
 * target activity from the clicked view's id, opens it with a slide animation and chooses the
 * matching analytics label. After the switch, one analytics event is sent with the setting
 * category, the menu-item action, that label and a value of 1. A click on a view with any other id
 * returns early and sends nothing.
 */
package com.ixvano.mierudenwa;

import android.content.Intent;
import android.view.View;

import com.ixvano.mierudenwa.activity.AppInfoActivity;
import com.ixvano.mierudenwa.activity.ErrorWordCorrectionSettingActivity;
import com.ixvano.mierudenwa.activity.FontSizeSettingActivity;
import com.ixvano.mierudenwa.activity.GuidanceSettingActivity;
import com.ixvano.mierudenwa.activity.InputSpeakingSettingActivity;
import com.ixvano.mierudenwa.activity.WordShowSettingActivity;

public class SettingItemClickListener implements View.OnClickListener
{
    /**
     * The fragment's context starts each activity, and its host activity receives the transition;
     * the field is fixed for the life of the listener.
     */
    private final SettingFragment settingFragment;

    public SettingItemClickListener(SettingFragment settingFragment)
    {
        this.settingFragment = settingFragment;
    }

    @Override
    public void onClick(View view)
    {
        Integer actionLabel = R.string.ga_action_menu_item;
        Integer categoryName = R.string.ga_category_setting;
        Integer labelName;
        // Each handled click is counted as a single event, so the value is always 1.
        Long value = 1L;
        Intent intent;
        // Every matching case sets labelName; the default case returns before labelName is read.
        switch (view.getId())
        {
            case R.id.setting_basic_item_guidance_layout:
                intent = new Intent(settingFragment.getContext(), GuidanceSettingActivity.class);
                settingFragment.startActivity(intent);
                // overridePendingTransition must follow startActivity directly for Android to
                // apply the enter-right, exit-left slide to this launch.
                SettingFragment.getMainActivity(settingFragment)
                        .overridePendingTransition(R.anim.start_activity_enter_right, R.anim.start_activity_exit_left);
                labelName = R.string.ga_label_guidance_setting;
                break;

            case R.id.setting_screen_item_font_size_layout:
                intent = new Intent(settingFragment.getContext(), FontSizeSettingActivity.class);
                settingFragment.startActivity(intent);
                SettingFragment.getMainActivity(settingFragment)
                        .overridePendingTransition(R.anim.start_activity_enter_right, R.anim.start_activity_exit_left);
                labelName = R.string.ga_label_font_size_setting;
                break;

            case R.id.setting_screen_item_word_show_layout:
                intent = new Intent(settingFragment.getContext(), WordShowSettingActivity.class);
                settingFragment.startActivity(intent);
                SettingFragment.getMainActivity(settingFragment)
                        .overridePendingTransition(R.anim.start_activity_enter_right, R.anim.start_activity_exit_left);
                labelName = R.string.ga_label_word_show_setting;
                break;

            case R.id.setting_basic_item_input_speaking_layout:
                intent = new Intent(settingFragment.getContext(), InputSpeakingSettingActivity.class);
                settingFragment.startActivity(intent);
                SettingFragment.getMainActivity(settingFragment)
                        .overridePendingTransition(R.anim.start_activity_enter_right, R.anim.start_activity_exit_left);
                labelName = R.string.ga_label_voice_input_setting;
                break;

            case R.id.setting_basic_item_word_substitution_layout:
                intent = new Intent(settingFragment.getContext(), ErrorWordCorrectionSettingActivity.class);
                settingFragment.startActivity(intent);
                SettingFragment.getMainActivity(settingFragment)
                        .overridePendingTransition(R.anim.start_activity_enter_right, R.anim.start_activity_exit_left);
                labelName = R.string.ga_label_word_correct_setting;
                break;

            // The app info row uses the same launch-and-slide steps as the setting rows but
            // reports its own label.
            case R.id.setting_item_app_info_layout:
                intent = new Intent(settingFragment.getContext(), AppInfoActivity.class);
                settingFragment.startActivity(intent);
                SettingFragment.getMainActivity(settingFragment)
                        .overridePendingTransition(R.anim.start_activity_enter_right, R.anim.start_activity_exit_left);
                labelName = R.string.ga_label_app_information;
                break;

            default:
                return;
        }

        // Reached only through one of the six cases, so each handled click sends exactly one
        // event.
        Analytics.sendEvent(categoryName, actionLabel, labelName, value);
    }
}
