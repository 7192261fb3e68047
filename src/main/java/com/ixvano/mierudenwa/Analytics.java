package com.ixvano.mierudenwa;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.activeandroid.ActiveAndroid;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

/**
 * The app's Application base: registers the launch monitor at start and sends the app's
 * analytics events and screen views to Firebase Analytics.
 */
public class Analytics extends Application {
    private static final String EVENT_SCREEN_VIEW = "screen_view";
    private static final String PARAM_SCREEN_NAME = "screen_name";
    private static final String PARAM_ACTION = "action";
    private static final String PARAM_LABEL = "label";
    private static final String PARAM_VALUE = "value";

    public static FirebaseAnalytics firebaseAnalytics;

    private static Analytics application;
    private static ActivityLaunchMonitor launchMonitor;

    public enum AnalyticsScreen {
        ACTIVATION_SETTING, APP_INFO, CONTACT, CONTACT_ACTIVATION_OFF, CONTACT_COACH,
        CONTACT_NO_PERMISSION, DRAFT_SETTING, FONT_SIZE_SETTING, GUIDANCE_MODE_SELECT,
        GUIDANCE_SETTING, HELP, HISTORY, SETTING, TERM_DETAIL, WORD_CORRECT_ADD, WORD_CORRECT_MOD,
        WORD_SHOW_SETTING
    }

    public enum Screen {
        ERROR_WORD_CORRECTION_SETTING, INPUT_SPEAKING_SETTING
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;

        // The database is opened here, before any screen reads it; a new install gets the preset phrases.
        boolean newInstall = databaseList().length == 0;
        CryptoUtil.initialize(this);
        ActiveAndroid.initialize(this);
        if (newInstall) {
            new FixedPhraseDao().insertPresets();
        }

        launchMonitor = new ActivityLaunchMonitor();
        registerActivityLifecycleCallbacks(launchMonitor);
    }

    /** The contacts the launch monitor loaded; empty until it has loaded them. */
    public static List<ContactItem> getContactItems() {
        return launchMonitor.getItems();
    }

    /** Reloads the contacts once the user has allowed reading them. */
    public static void sendContactPermissionGranted(Activity activity) {
        launchMonitor.startLoadThread(activity);
    }

    public static void sendEvent(int category, int action, int label, long value) {
        sendTextEvent(category, action, application.getString(label), value);
    }

    public static void trackEvent(int category, int action, int label, long value) {
        sendEvent(category, action, label, value);
    }

    public static void logEvent(int category, Integer action, Integer label, long value) {
        sendEvent(category, action, label, value);
    }

    public static void sendTextEvent(int category, int action, String label, long value) {
        Bundle params = new Bundle();
        params.putString(PARAM_ACTION, application.getString(action));
        params.putString(PARAM_LABEL, label);
        params.putLong(PARAM_VALUE, value);
        logEvent(category, params);
    }

    public static void logEvent(int name, Bundle params) {
        firebaseAnalytics.logEvent(application.getString(name), params);
    }

    public static void sendScreen(Enum<?> screen) {
        Bundle params = new Bundle();
        params.putString(PARAM_SCREEN_NAME, screen.name());
        firebaseAnalytics.logEvent(EVENT_SCREEN_VIEW, params);
    }

    public static void trackScreen(Enum<?> screen) {
        sendScreen(screen);
    }

    public static void setScreen(Enum<?> screen) {
        sendScreen(screen);
    }

    public static void sendScreenView(Enum<?> screen) {
        sendScreen(screen);
    }
}
