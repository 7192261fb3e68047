/*
 * Android application class that sets up Firebase Analytics when the app starts and reports the
 * app instance id once it is available. On start it sets a user property, then waits for the
 * instance id before sending a report through a ReportSender that is built on first use. Once the
 * id arrives it also sets that id as the Firebase user id and logs a login event. Network use is
 * allowed on the home operator; while roaming it is allowed only after setRoamingAccepted(true).
 * Two stored Intents, one for an event and one for a login, are read once each by isEventFresh and
 * consumeLoginType, which check a time extra with ValidityChecker and then clear the Intent. Keys,
 * URLs and extra names come from StringTable and StringHelper lookups rather than literals.
 */
package com.ixvano.mierudenwa.application;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvano.mierudenwa.AppException2;
import com.ixvano.mierudenwa.AnalyticsEvents;
import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.DebugLog;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.ReportSender;
import com.ixvano.mierudenwa.StringHelper;
import com.ixvano.mierudenwa.StringTable;
import com.ixvano.mierudenwa.TelephonyHelper;
import com.ixvano.mierudenwa.ValidityChecker;

import java.net.MalformedURLException;
import java.util.Locale;

public class DcmAnalyticsApplication extends Analytics {
    /**
     * Static, so every caller in the process shares it; isNetworkUseAllowed resets it to false
     * whenever the device is on the home operator, so acceptance must be given again for the next
     * roaming period.
     */
    static private boolean roamingAccepted = false;

    private final String appId;
    {
        // Instance initializer: a modulo test on a key from StringTable picks the prefix argument,
        // and the lookup result becomes appId.
        int key = StringTable.substring();

        appId = StringTable.substring(key * 3 % key == 0 ? "" : StringTable.substring("", 34), 66);
    }

    private ReportSender analyticsClient;

    private Intent eventIntent = null;

    private Intent loginIntent;

    public static void setRoamingAccepted(final boolean accepted)
    {
        roamingAccepted = accepted;
    }

    /**
     * On the home operator it returns true and clears any earlier roaming acceptance; otherwise
     * the stored acceptance decides. If the operator check throws AppException2, the result is
     * false.
     */
    public static boolean isNetworkUseAllowed(final Context context) {
        try {
            if(TelephonyHelper.isHomeNetworkOperator(context)) {
                setRoamingAccepted(false);
                return true;
            } else {
                return roamingAccepted;
            }
        } catch (AppException2 e){
            return false;
        }
    }

    /**
     * Used by getAnalyticsClient as the ReportSender client id.
     */
    public String getApiKey()
    {
        int key = StringHelper.subSequence();
        return StringHelper.subSequence(51 * 39, key * 2 % key != 0 ? StringHelper.subSequence(39, "") : "");
    }

    /**
     * Builds the client once and caches it; synchronized so that concurrent first calls do not
     * both construct it. If the URL is malformed it returns null and leaves the field unset, so
     * the next call tries again.
     */
    public synchronized ReportSender getAnalyticsClient(){
        if(analyticsClient != null){
            return analyticsClient;
        }
        // reportingEnabled is a static field on ReportSender and follows isTestMode, which here
        // returns false.
        ReportSender.reportingEnabled = isTestMode();

        // A missing server URL or log key is only logged; construction still goes ahead with the
        // URL as it is.
        if(getServerUrl().equals("") || getLogKey().equals("")){
            String s = ReportSender.class.getName().toUpperCase(Locale.ENGLISH);
            int key = StringHelper.subSequence();

            DebugLog.error(s, StringHelper.subSequence(49 + 73, key * 3 % key != 0 ? StringHelper.subSequence(101, "") : ""));
        }
        try {
            analyticsClient = new ReportSender(getServerUrl());
            analyticsClient.setClientId(getApiKey());
        } catch (MalformedURLException e){
            return null;
        }

        return analyticsClient;
    }

    /**
     * Result is a looked-up prefix followed by the package name, e.g. prefix "P" and package "a.b"
     * give "Pa.b"; onCreate passes it to sendReport.
     */
    public String getPackageTag(){
        final StringBuilder builder = new StringBuilder();

        int key = StringTable.substring();
        String s = key * 2 % key == 0 ? "" : StringHelper.subSequence(76, "");
        builder.append(StringTable.substring(s, 1357));

        builder.append(getPackageName());
        return builder.toString();
    }

    /**
     * 244 is the same code that onCreate passes to sendReport.
     */
    public Integer getEventCode()
    {
        try {
            return 244;
        }
        catch (final AppException2 e)
        {
            return null;
        }
    }

    /**
     * The stored intent is read and then cleared by the next isEventFresh call.
     */
    public void setEventIntent(final Intent intent)
    {
        try {
            this.eventIntent = intent;
        } catch(final AppException2 e) {

        }
    }

    /**
     * An event counts as fresh only if its time extra is not earlier than the stored login time
     * and ValidityChecker accepts it. A missing extra reads as 0. Except when no event intent is
     * stored, each path clears eventIntent, so a second call returns false until setEventIntent is
     * called again.
     */
    public boolean isEventFresh()
    {
        try {
            if(eventIntent == null)
            {
                return false;
            }

            final Intent sentIntent = eventIntent;
            int key = StringHelper.subSequence();
            final long eventTime = sentIntent.getLongExtra(StringHelper.subSequence(6, key * 3 % key != 0 ? StringTable.substring("", 13) : ""), 0L);
            // The login intent is only read here; consumeLoginType is what clears it.
            if(loginIntent!=null) {
                final Intent loginIntentLocal = loginIntent;
                int loginKey = StringHelper.subSequence();
                final long loginTime = loginIntentLocal.getLongExtra(StringHelper.subSequence(525, loginKey * 3 % loginKey == 0 ? "" : StringTable.substring("", 75)), 0L);
                // An event older than the last login is discarded
                if(eventTime < loginTime)
                {
                    eventIntent = null;
                    return false;
                }
            }
            if(ValidityChecker.isValid(eventTime))
            {
                eventIntent = null;
                return true;
            }
            eventIntent = null;

        } catch(final AppException2 e)
        {

        }

        return false;
    }

    public boolean isTestMode(){
        return false;
    }

    public String getServerUrl(){
        int key = StringHelper.subSequence();
        return StringHelper.subSequence(6, key * 3 % key == 0 ? "" : StringTable.substring("", 12));
    }

    public String getLogKey()
    {
        int key = StringTable.substring();
        return StringTable.substring(key * 4 % key != 0 ? StringTable.substring("", 71) : "", 5);
    }

    /**
     * The Firebase instance must be stored before the listener runs, because the listener reads it
     * back through Analytics.firebaseAnalytics.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getApplicationContext());
        firebaseAnalytics = analytics;

        int key = StringTable.substring();
        String s = key * 3 % key != 0 ? StringHelper.subSequence(98, "") : "";
        s = StringTable.substring(s, 5);
        int valueKey = StringTable.substring();
        String s1 = valueKey * 4 % valueKey != 0 ? StringTable.substring("", 103) : "";
        // Both the property name and its value come from StringTable lookups.
        analytics.setUserProperty(s, StringTable.substring(s1, 5));

        // The instance id is fetched asynchronously, so the report is sent later, from the
        // listener and not during onCreate.
        final Task<String> task = FirebaseAnalytics.getInstance(this).getAppInstanceId();
        task.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // If the task fails, nothing is sent, no user id is set and no event is logged.
                if(task.isSuccessful()) {

                    final String id = task.getResult();
                    getAnalyticsClient().sendReport(getApplicationContext(),
                            244,
                            getPackageTag(),
                            id);

                    Analytics.firebaseAnalytics.setUserId(id);

                    Analytics.logEvent(R.string.dapp_log_event_login, null);
                }
            }
        });

    }

    /**
     * Returns the ordinal of the LoginType extra when the time extra passes ValidityChecker. It
     * returns null when no login intent is stored, when the time is rejected, or when the type
     * extra is missing.
     */
    public Integer consumeLoginType()
    {
        if(loginIntent == null)
        {
            return null;
        }

        final Intent login = loginIntent;
        int key = StringHelper.subSequence();
        // A missing time extra reads as 0 and goes to ValidityChecker like any other value.
        final long timeMillis = login.getLongExtra(StringHelper.subSequence(6, key * 3 % key == 0 ? "" : StringHelper.subSequence(77, "")), 0L);
        final Integer type;

        if(ValidityChecker.isValid(timeMillis)) {
            final Intent intent = loginIntent;
            int typeKey = StringHelper.subSequence();
            final AnalyticsEvents.LoginType loginType = (AnalyticsEvents.LoginType) intent.getSerializableExtra(StringHelper.subSequence(3, typeKey * 4 % typeKey == 0 ? "" : StringHelper.subSequence(112, "")));
            if (loginType != null) {
                // Example: the third LoginType constant gives 2.
                type = loginType.ordinal();
            } else {
                type = null;
            }
        } else {
            type = null;
        }

        // Cleared on every path past the null check, so each login intent yields a type at most
        // once.
        loginIntent = null;

        return type;
    }

    /**
     * Stored for isEventFresh to compare against and for consumeLoginType to consume.
     */
    public void setLoginIntent(final Intent intent)
    {
        try {
            this.loginIntent = intent;
        } catch(final AppException2 e){

        }
    }
}
