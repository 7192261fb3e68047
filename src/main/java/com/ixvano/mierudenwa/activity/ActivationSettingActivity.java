/*
 * Drives an activation setup screen that watches whether the device can activate, shows cautions
 * when it cannot, and then runs a chain of server calls once the user taps the activation button.
 * Status events from an AccountState and a call-state broadcast receiver are posted to the main
 * looper and turned into a State that picks which caution messages and buttons appear. Tapping
 * activation checks runtime and overlay permissions, possibly detours through a permission screen
 * whose result is consumed in onResume, then chains authCallback, tokenCallback and
 * profileUpdateCallback. Success ends on the main or guidance screen; each failure shows a caution
 * through changeState.
 */
package com.ixvano.mierudenwa.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvano.mierudenwa.AccountState;
import com.ixvano.mierudenwa.AccountState.Event;
import com.ixvano.mierudenwa.AccountState.State;
import com.ixvano.mierudenwa.ActivationDialogHelper;
import com.ixvano.mierudenwa.ApiCallback;
import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.AppConstants;
import com.ixvano.mierudenwa.AuthData;
import com.ixvano.mierudenwa.AuthRequest;
import com.ixvano.mierudenwa.AuthResponse2;
import com.ixvano.mierudenwa.AuthorizeResponse;
import com.ixvano.mierudenwa.CharSequenceHelper;
import com.ixvano.mierudenwa.ConnectionHelper;
import com.ixvano.mierudenwa.DataResponse;
import com.ixvano.mierudenwa.InvalidTagException;
import com.ixvano.mierudenwa.LaunchRouterActivity;
import com.ixvano.mierudenwa.Logger;
import com.ixvano.mierudenwa.MobileCheckRequest;
import com.ixvano.mierudenwa.ProfileData;
import com.ixvano.mierudenwa.ProfileResponse;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.Response2;
import com.ixvano.mierudenwa.StringHelper;
import com.ixvano.mierudenwa.TelephonyHelper;
import com.ixvano.mierudenwa.TextHelper;
import com.ixvano.mierudenwa.activity.view.ActivationCautionView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * The currentState, loadingDialog and pendingRecheck fields are shared by the UI callbacks and the
 * three network callbacks, and all of them are touched on the main looper.
 */
public class ActivationSettingActivity extends LaunchRouterActivity {

    private View wifiButton;

    private View mobileNetworkButton;

    private View activationButton;

    /**
     * Holds the caution list and is hidden on creation and by hideCautions; showCautions makes it
     * visible again.
     */
    private LinearLayout cautionLayout;

    private LinearLayout cautionListLayout;
    /**
     * Created in onCreate and stopped whenever a caution replaces monitoring; requestCheck plus
     * start resume it.
     */
    private AccountState activationManager;
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * activity is started; checkPermissions hands it to launchPermissionRequest.
     */
    private ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Reacts to one broadcast action by looking at the telephony call state: an off-hook call
     * pushes the screen into the calling state, any other state asks for a fresh status check.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Logger.debug(StringHelper.decode("", 153) + action);
            // A broadcast with no action has nothing to compare, so it is ignored.
            if (action == null) {
                return;
            }
            if (action.equals(StringHelper.decode("", -24))) {
                int callState = TelephonyHelper.getCallState(context);
                Logger.debug(StringHelper.decode("", -14) + callState);

                // Off-hook means a call is in progress, and activation is not offered during a
                // call.
                if (callState == TelephonyManager.CALL_STATE_OFFHOOK) {
                    scheduleStateUpdate();
                } else {
                    startMonitoring();
                }
            }
        }
    };
    /**
     * Filled asynchronously by the Firebase token callback in onCreate; until then it stays null
     * and requestAuthToken stops with an error.
     */
    private String pushToken = null;

    /**
     * Starts as NONE so the first non-NONE state always passes the duplicate check in changeState.
     */
    private State currentState = State.NONE;
    /**
     * All status updates are posted through this handler so view changes happen on the main thread
     * even when the caller is on another thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Forwards each AccountState event to postEvent, which hops to the main looper before applying
     * it.
     */
    private AccountState.Listener stateListener = event -> postEvent(event);
    /**
     * Last step of the activation chain, fed by runMobileCheck: an OK ProfileResponse with the
     * expected result finishes setup and leaves the screen, while every other outcome dismisses
     * the loading dialog and shows a caution.
     */
    private ApiCallback profileUpdateCallback = new ApiCallback() {
        @Override
        public <T extends Response2> void onFailure() {
            // The dialog is only dismissed while the activity is alive, but the field is always
            // cleared so a later checkPermissions can open a new one.
            if (loadingDialog != null) {
                if ( ActivationSettingActivity.this.isFinishing() ) {
                    Logger.debug(CharSequenceHelper.decode(69, ""));
                }
                else {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }

            showErrorDialogFor(ActivationSettingActivity.this,
                    R.string.dialog_error_profile_update_network,
                    R.string.ga_category_profile_update,
                    R.string.ga_label_network_error);
        }

        @Override
        public <T extends Response2> void onResponse(T response) {
            // Only an HTTP 200 ProfileResponse is inspected; other types or status codes skip
            // straight to the generic error at the end.
            if (response instanceof ProfileResponse && response.getStatusCode() == HttpsURLConnection.HTTP_OK) { // 200
                ProfileResponse profileResponse = (ProfileResponse) response;
                ProfileData data = profileResponse.getConfig();
                if (data != null) {
                    Logger.debug(CharSequenceHelper.decode(-10, "") + data.toString());
                }

                // A null data or null result falls through to the error checks below and then to
                // the generic error.
                if (data != null && data.getResult() != null) {
                    if (CharSequenceHelper.decode(-10, "").equals(data.getResult())) {
                        AnalyticsTracker.setDisabled(getApplicationContext(), !AnalyticsTracker.isDisabled(getApplicationContext()));
                        // Marking initial setup done before navigating means the setup flow is
                        // complete even though this activity finishes right after.
                        AnalyticsTracker.setInitialSetupDone(getApplicationContext(), true);

                        if (loadingDialog != null) {
                            if (isFinishing()) {
                                Logger.debug(CharSequenceHelper.decode(5, ""));
                            }
                            else {
                                loadingDialog.dismiss();
                            }
                            loadingDialog = null;
                        }

                        Intent intent;
                        // The next screen depends on guidance mode: guidance mode goes to its
                        // selection screen, otherwise MainActivity opens with the ACTIVATED target
                        // ordinal as an extra.
                        if (ActivationSettingActivity.this.isGuidanceModeActive()) {
                            intent = new Intent(ActivationSettingActivity.this.getApplication(), GuidanceModeSelectActivity.class);
                        } else {
                            intent = new Intent(ActivationSettingActivity.this.getApplication(), MainActivity.class);
                            intent.putExtra(CharSequenceHelper.decode(3, ""), MainActivity.SettingTarget.ACTIVATED.ordinal());
                        }
                        ActivationSettingActivity.this.startActivity(intent);
                        // The activity finishes so it does not stay on the back stack after
                        // activation succeeds.
                        finish();
                        return;
                    }
                }

                // Errors are checked in a fixed order: a specific authorize error wins over
                // contract errors, and a response with neither falls through to the generic error
                // dialog.
                if (data != null) {
                    ArrayList<String> scnLst = data.getAuthorizeErrors();
                    ArrayList<String> msgLst = data.getContractErrors();

                    // Only this one authorize error code is recognized here; any other authorize
                    // error with empty contract errors ends in the generic message.
                    if (scnLst != null && scnLst.contains(CharSequenceHelper.decode(6, ""))) {
                        if (loadingDialog != null) {
                            if (isFinishing()) {
                                Logger.debug(CharSequenceHelper.decode(217, ""));
                            } else {
                                loadingDialog.dismiss();
                            }
                            loadingDialog = null;
                        }

                        showErrorDialogFor(ActivationSettingActivity.this,
                                R.string.dialog_error_auth_scn,
                                R.string.ga_category_profile_update,
                                R.string.ga_label_response_error_scn_token);

                        return;
                    } else if (msgLst != null && msgLst.size() != 0) {
                        if (loadingDialog != null) {
                            if (isFinishing()) {
                                Logger.debug(CharSequenceHelper.decode(26, ""));
                            } else {
                                loadingDialog.dismiss();
                            }
                            loadingDialog = null;
                        }

                        showErrorDialogFor(ActivationSettingActivity.this,
                                R.string.dialog_error_auth_contract,
                                R.string.ga_category_profile_update,
                                R.string.ga_label_response_error_contact);

                        return;
                    }
                }
            }

            // Reached for non-200 status codes, wrong response types and OK responses that matched
            // no known case.
            if ( loadingDialog != null ){
                if ( isFinishing() ) {
                    Logger.debug(CharSequenceHelper.decode(-60, ""));
                }
                else {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }

            // Every error path ends in showErrorMessage, which switches to the CAUTION state, so
            // the activation button is re-enabled and the user can retry.
            showErrorDialogFor(ActivationSettingActivity.this,
                    R.string.dialog_error_profile_update_etc,
                    R.string.ga_category_profile_update,
                    R.string.ga_label_response_error_other);
        }
    };
    /**
     * Set when a permission flow reports completion or a recheck is requested, and consumed by
     * onResumeCheck, which then runs checkPermissions without launching the permission screen
     * again.
     */
    private boolean pendingRecheck = false;
    /**
     * Stores the token and returns it; null is returned only when the assignment path throws the
     * caught exception.
     */
    public static String setPushToken(ActivationSettingActivity target, String value){
        try {
            target.pushToken = value;
            return value;

        } catch (InvalidTagException exc) {

        }

        return null;
    }
    public static String getPushToken(ActivationSettingActivity target){
        return target.pushToken;
    }
    /**
     * Static wrapper used by the anonymous callbacks to reach the private showErrorMessage on a
     * given instance.
     */
    public static void showErrorDialogFor(ActivationSettingActivity target, int resId, int category, int label){
        try {
            target.showErrorMessage(resId, category, label);

        } catch (InvalidTagException exc) {

        }

    }
    /**
     * Lets tokenCallback start the profile update request on the owning activity.
     */
    public static void runMobileCheckFor(ActivationSettingActivity target){
        target.runMobileCheck();
    }
    /**
     * Lets authCallback move on to the push-token request once an access token has been stored.
     */
    public static void runAuthRequest(ActivationSettingActivity target){
        target.requestAuthToken();
    }
    /**
     * Middle step of the activation chain, fed by requestAuthToken: an OK DataResponse with the
     * expected result starts the mobile check, while authorize errors, HTTP 403 and anything else
     * map to their own caution messages.
     */
    private ApiCallback tokenCallback = new ApiCallback() {
        @Override
        public <T extends Response2> void onFailure() {
            if (loadingDialog != null) {
                if (ActivationSettingActivity.this.isFinishing()) {
                    Logger.debug(StringHelper.decode("", 66));
                } else {
                    loadingDialog.dismiss();
                }
                ActivationSettingActivity.this.loadingDialog = null;
            }

            showErrorDialogFor(ActivationSettingActivity.this,
                    R.string.dialog_error_auth_network,
                    R.string.ga_category_push_refresh,
                    R.string.ga_label_network_error);
        }

        @Override
        public <T extends Response2> void onResponse(T response) {
            // A 200 DataResponse whose data is null, or whose authorize errors are empty or
            // unrecognized, falls through to the generic error at the end.
            if (response instanceof DataResponse && response.getStatusCode() == HttpsURLConnection.HTTP_OK) { // 200
                DataResponse retriever = (DataResponse) response;
                AuthorizeResponse data = retriever.getData();

                if (data != null) {
                    Logger.debug(StringHelper.decode("", 777) + data.toString());
                    if (data.getResult() != null && StringHelper.decode("", 2065).equals(data.getResult())) {
                        // Starts the profile update before the push token is saved in settings, so
                        // saving does not wait on that request.
                        runMobileCheckFor(ActivationSettingActivity.this);
                        AnalyticsTracker.setPushToken(getApplicationContext(), getPushToken(ActivationSettingActivity.this));

                        return;
                    } else {
                        // Two authorize error codes are recognized, and when both are present the
                        // first check wins.
                        ArrayList<String> scnLst = data.getAuthorizeErrors();
                        if (scnLst != null && scnLst.size() != 0) {
                            if (scnLst.contains(StringHelper.decode("", 124))) {
                                if (loadingDialog != null) {
                                    if (ActivationSettingActivity.this.isFinishing()) {
                                        Logger.debug(StringHelper.decode("", 2491));
                                    } else {
                                        loadingDialog.dismiss();
                                    }
                                    loadingDialog = null;
                                }

                                showErrorDialogFor(ActivationSettingActivity.this,
                                        R.string.dialog_error_auth_scn,
                                        R.string.ga_category_push_refresh,
                                        R.string.ga_label_response_error_scn_token);

                                return;
                            } else if (scnLst.contains(StringHelper.decode("", 100))) {
                                if (loadingDialog != null) {
                                    if (ActivationSettingActivity.this.isFinishing()) {
                                        Logger.debug(StringHelper.decode("", 11));
                                    } else {
                                        loadingDialog.dismiss();
                                    }
                                    loadingDialog = null;
                                }

                                showErrorDialogFor(ActivationSettingActivity.this,
                                        R.string.dialog_error_auth_sim,
                                        R.string.ga_category_push_refresh,
                                        R.string.ga_label_response_error_sim);

                                return;
                            }
                        }
                    }
                }
            } else if (response.getStatusCode() == HttpsURLConnection.HTTP_FORBIDDEN) { // 403
                if (loadingDialog != null) {
                    if (ActivationSettingActivity.this.isFinishing()) {
                        Logger.debug(StringHelper.decode("", 5));
                    } else {
                        loadingDialog.dismiss();
                    }
                    loadingDialog = null;
                }

                showErrorDialogFor(ActivationSettingActivity.this,
                        R.string.dialog_error_auth_msn,
                        R.string.ga_category_push_refresh,
                        R.string.ga_label_response_error_msn);

                return;
            }

            if (loadingDialog != null) {
                if (ActivationSettingActivity.this.isFinishing()) {
                    Logger.debug(StringHelper.decode("", 2));
                } else {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }

            showErrorDialogFor(ActivationSettingActivity.this,
                    R.string.dialog_error_auth_etc,
                    R.string.ga_category_push_refresh,
                    R.string.ga_label_response_error_other);
        }
    };
    /**
     * First step of the activation chain, passed to ActivationDialogHelper by checkPermissions: a
     * successful result stores an access token with its expiry and continues with
     * requestAuthToken.
     */
    private ApiCallback authCallback = new ApiCallback() {
        @Override
        public <T extends Response2> void onFailure() {
            Logger.debug(StringHelper.decode("", 2145));

            if (ActivationSettingActivity.this.loadingDialog != null) {
                if (ActivationSettingActivity.this.isFinishing()) {
                    Logger.debug(StringHelper.decode("", 27));
                } else {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }

            showErrorDialogFor(ActivationSettingActivity.this,
                    R.string.dialog_error_auth_network,
                    R.string.ga_category_authentication,
                    R.string.ga_label_network_error);
        }
        @Override
        public <T extends Response2> void onResponse(T response) {
            if ( response instanceof AuthResponse2 && response.getStatusCode() == HttpsURLConnection.HTTP_OK) { // 200
                AuthResponse2 retriever = (AuthResponse2) response;
                AuthData data = retriever.getData();

                if (data != null) {
                    Logger.debug(StringHelper.decode("", -55) + data.toString());
                    // A result other than the expected value sends the response to the contract
                    // error check; a matching result with a missing token or expiry falls through
                    // to the generic error.
                    if ( data.getResult() != null && StringHelper.decode("", 92).equals(data.getResult())) {
                        String token = data.getToken();
                        String expires = data.getTokenExpirationDate();

                        // Both values are needed; without either no token is stored and the flow
                        // ends at the generic error.
                        if (token != null & expires != null) {
                            try {
                                // The parsed date is thrown away: parsing only validates that the
                                // expiry matches AppConstants.DATE_FORMAT before anything is
                                // stored.
                                AppConstants.DATE_FORMAT.parse(expires);
                            } catch (ParseException exc) {
                                Logger.error(exc.getMessage(), exc);

                                if ( ActivationSettingActivity.this.loadingDialog != null) {
                                    if (ActivationSettingActivity.this.isFinishing()) {
                                        Logger.debug(StringHelper.decode("", 64));
                                    } else {
                                        loadingDialog.dismiss();
                                    }
                                    ActivationSettingActivity.this.loadingDialog = null;
                                }

                                showErrorDialogFor(ActivationSettingActivity.this,
                                        R.string.dialog_error_auth,
                                        R.string.ga_category_authentication,
                                        R.string.ga_label_response_error_other);
                                return;
                            }

                            // The token and expiry are saved before the next request so
                            // requestAuthToken can read the access token back from
                            // AnalyticsTracker.
                            AnalyticsTracker.setAccessToken(getApplicationContext(), token);
                            AnalyticsTracker.setAccessTokenExpires(getApplicationContext(), expires);
                            runAuthRequest(ActivationSettingActivity.this);
                            return;
                        }
                    } else {
                        // Each contract error is logged; an empty list falls through to the
                        // generic error rather than the contract message.
                        ArrayList<String> scnLst = data.getContractErrors();
                        if (scnLst != null) {
                            Logger.debug(StringHelper.decode("", 38) + scnLst.size());

                            for (String scn : scnLst) {
                                Logger.debug(StringHelper.decode("", 170) + scn);
                            }
                            if (scnLst.size() != 0) {
                                if (loadingDialog != null) {
                                    if (ActivationSettingActivity.this.isFinishing()) {
                                        Logger.debug(StringHelper.decode("", 6));
                                    } else {
                                        loadingDialog.dismiss();
                                    }
                                    loadingDialog = null;
                                }

                                showErrorDialogFor(ActivationSettingActivity.this,
                                        R.string.dialog_error_auth_contract,
                                        R.string.ga_category_authentication,
                                        R.string.ga_label_response_error_contact);

                                return;
                            }
                        }
                    }
                }
            } else if (response.getStatusCode() == HttpsURLConnection.HTTP_FORBIDDEN) { // 403
                if ( ActivationSettingActivity.this.loadingDialog != null) {
                    if (ActivationSettingActivity.this.isFinishing()) {
                        Logger.debug(StringHelper.decode("", 62));
                    } else {
                        loadingDialog.dismiss();
                    }
                    ActivationSettingActivity.this.loadingDialog = null;
                }

                showErrorDialogFor(ActivationSettingActivity.this,
                        R.string.dialog_error_auth_msn,
                        R.string.ga_category_authentication,
                        R.string.ga_label_response_error_msn);
                return;
            }

            // Shared fallback for unknown response types, other status codes and OK responses that
            // matched no case above.
            if ( ActivationSettingActivity.this.loadingDialog != null) {
                if (ActivationSettingActivity.this.isFinishing()) {
                    Logger.debug(StringHelper.decode("", 275));
                } else {
                    loadingDialog.dismiss();
                }
                ActivationSettingActivity.this.loadingDialog = null;
            }

            showErrorDialogFor(ActivationSettingActivity.this,
                    R.string.dialog_error_auth,
                    R.string.ga_category_authentication,
                    R.string.ga_label_response_error_other);
        }
    };

    /**
     * Skips activation: setup is marked done, guidance mode (if active) is reset to DEFAULT for
     * both the current and initial setting, and MainActivity opens with the LATER target.
     */
    private void onLaterClick(View v) {
        AnalyticsTracker.setInitialSetupDone(getApplicationContext(), true);

        if (isGuidanceModeActive()) {
            AnalyticsTracker.setGuidanceMode(getApplicationContext(), AnalyticsTracker.Settings2.GuidanceMode.DEFAULT);
            AnalyticsTracker.setInitialGuidanceMode(getApplicationContext(), AnalyticsTracker.Settings2.GuidanceMode.DEFAULT);
        }

        Analytics.sendEvent(R.string.ga_category_activation,
                R.string.ga_action_button_tap,
                R.string.ga_label_set_later,
                1L);

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(StringHelper.decode("", 18), MainActivity.SettingTarget.LATER.ordinal());
        startActivity(intent);
        finish();
    }


    /**
     * Opens the system Wi-Fi settings and records the tap; the button is only visible in the
     * bearer error state.
     */
    private void onWifiClick(View v) {
        openWifiSettings();

        Analytics.sendEvent(R.string.ga_category_activation,
                R.string.ga_action_button_tap,
                R.string.ga_label_set_wifi,
                1L);
    }

    /**
     * Opens mobile network settings and records the tap; the button is only visible in the network
     * error state.
     */
    private void onMobileNetworkClick(View v) {
        openMobileNetworkSettings();

        Analytics.sendEvent(R.string.ga_category_activation,
                R.string.ga_action_button_tap,
                R.string.ga_label_set_network,
                1L);
    }

    /**
     * The button is disabled first so repeated taps cannot start a second flow; a CAUTION state or
     * an AVAILABLE event enables it again.
     */
    private void onActivationClick(View v) {
        activationButton.setEnabled(false);

        // Monitoring is stopped so status events do not change the screen while permissions and
        // the server calls run.
        activationManager.stop();
        checkPermissions(true);

        Analytics.sendEvent(R.string.ga_category_activation,
                R.string.ga_action_change_setting,
                R.string.ga_label_activation,
                1L);
    }

    /**
     * Runs 100 ms after onResume and decides between resuming monitoring and continuing activation
     * after a permission flow.
     */
    private void onResumeCheck() {
        Logger.debug(StringHelper.decode("", 134) + AnalyticsTracker.isPermissionResultPending( getApplicationContext()));
        Logger.debug(StringHelper.decode("", -59) + AnalyticsTracker.isRecheckRequested(getApplicationContext()));

        if ( isFinishing() ) {
            Logger.debug(StringHelper.decode("", -50));
            return;
        }

        // The stored recheck request is folded into pendingRecheck so one field decides the branch
        // below.
        if (AnalyticsTracker.isRecheckRequested(getApplicationContext())) {
            pendingRecheck = true;
        }

        // Both stored flags are cleared before branching so they are consumed only once per
        // resume.
        AnalyticsTracker.setPermissionResultPending(getApplicationContext(), false);
        AnalyticsTracker.setRecheckRequested(getApplicationContext(), false);

        // An ongoing call or no pending recheck means monitoring restarts; only a pending recheck
        // outside a call continues with checkPermissions(false), which will not relaunch the
        // permission screen.
        if (TelephonyHelper.isInCall(getApplicationContext()) || !pendingRecheck) {
            Logger.debug(StringHelper.decode("", 2867));

            activationManager.requestCheck(event -> postEvent(event));
            activationManager.start();
        }
        else {
            checkPermissions(false);
        }

        // Cleared after each check so a later resume falls back to plain monitoring unless a new
        // permission result sets it again.
        pendingRecheck = false;
    }
    /**
     * Runs on the main looper via postEvent and hands the event to applyEvent.
     */
    private void onManagerEvent(Event event) {
        try {
            applyEvent(event);

        } catch (InvalidTagException exc) {

        }
    }
    /**
     * Turns a status event into a screen state; lack of support and an ongoing call override the
     * event, which is then ignored.
     */
    private void applyEvent(Event event) {
        try {
            State nextState = State.NONE;

            if (!ConnectionHelper.isSupported(this)) {
                activationButton.setEnabled(false);
                nextState = State.NOT_SUPPORTED;
            } else if (TelephonyHelper.isInCall(this)) {
                activationButton.setEnabled(false);
                nextState = State.CALLING;
            } else {
                switch (event) {
                    case BEARER_ERROR:
                        activationButton.setEnabled(false);
                        nextState = State.BEARER_ERROR;
                        break;

                    case NETWORK_ERROR:
                        activationButton.setEnabled(false);
                        nextState = State.NETWORK_ERROR;
                        break;

                    case CARRIER_ERROR:
                        activationButton.setEnabled(false);
                        nextState = State.CARRIER_ERROR;
                        break;

                    case AVAILABLE:
                        // AVAILABLE clears an error state back to NONE, but a CAUTION stays on
                        // screen; in every case the activation button is enabled and applyState is
                        // skipped.
                        if (currentState != State.NONE && currentState != State.CAUTION) {
                            applyState(State.NONE);
                        }
                        activationButton.setEnabled(true);
                        return;

                    // Events without a mapped state leave the screen unchanged.
                    default:
                        return;

                }
            }

            applyState(nextState);

        } catch (InvalidTagException exc) {

        }
    }
    /**
     * Called by the broadcast receiver when the phone is not off-hook; an unsupported device goes
     * straight to NOT_SUPPORTED, otherwise AccountState is asked for a fresh check.
     */
    public void startMonitoring() {
        Logger.debug(CharSequenceHelper.decode(2, ""));

        if (!ConnectionHelper.isSupported(this)) {
            mainHandler.post(() -> ActivationSettingActivity.this.setUnsupportedState());
        }
        else {
            activationManager.requestCheck(event -> postEvent(event));
        }
    }
    /**
     * Called when the phone is off-hook; the update is posted to the main looper so the view
     * changes run on the UI thread.
     */
    public void scheduleStateUpdate() {
        Logger.debug(StringHelper.decode("", 1911));

        if ( !ConnectionHelper.isSupported(this)){
            mainHandler.post(() -> ActivationSettingActivity.this.setUnsupportedStateLater());
        }
        else {
            mainHandler.post(() -> ActivationSettingActivity.this.setCallingState());
        }
    }
    /**
     * Every AccountState result passes through here so onManagerEvent always runs on the main
     * thread.
     */
    private void postEvent(Event event) {
        try {
            mainHandler.post(() -> ActivationSettingActivity.this.onManagerEvent(event));
        } catch (InvalidTagException exc) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tag is set before super.onCreate so it is already in place while the superclass
        // onCreate runs.
        logTag = this.getClass().getSimpleName();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation_setting);

        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleResultLater);

        // The push token arrives asynchronously; requestAuthToken relies on it and fails with an
        // error if it has not arrived when activation reaches that step.
        FirebaseMessaging.getInstance()
                .getToken()
                .addOnSuccessListener(new OnSuccessListener() {
                    public void handleToken(String token) {
                        ActivationSettingActivity.setPushToken(ActivationSettingActivity.this, token);

                        Logger.debug(CharSequenceHelper.decode(11, "") +
                                ActivationSettingActivity.getPushToken(ActivationSettingActivity.this));
                    }

                    @Override
                    public void onSuccess(Object token) {
                        try {
                            handleToken((String) token);

                        } catch (InvalidTagException exc) {

                        }
                    }
                });

        cautionLayout = findViewById(R.id.layout_activation_caution);
        cautionListLayout = findViewById(R.id.layout_activation_caution_list);
        wifiButton = findViewById(R.id.button_wifi_on);
        mobileNetworkButton = findViewById(R.id.button_mobile_network_on);
        activationButton = findViewById(R.id.button_activation_on);

        TextView laterText = findViewById(R.id.text_activation_later);

        // Initial state: no cautions, no settings buttons, and activation disabled until an
        // AVAILABLE event or a CAUTION state enables it.
        cautionLayout.setVisibility(View.GONE);
        wifiButton.setVisibility(View.GONE);
        mobileNetworkButton.setVisibility(View.GONE);
        activationButton.setEnabled(false);

        wifiButton.setOnClickListener(v -> onWifiClick(v));

        mobileNetworkButton.setOnClickListener(v -> onMobileNetworkClick(v));
        activationButton.setOnClickListener(v -> onActivationClick(v));

        laterText.setOnClickListener(v -> onLaterClick(v));

        // The third argument is the permission a sender must hold for its broadcast to be
        // delivered to this receiver.
        registerReceiver(
                networkReceiver,
                new IntentFilter(CharSequenceHelper.decode(-54, "")),
                CharSequenceHelper.decode(3, ""),
                null);

        // The listener passed here is stateListener, so manager events reach postEvent.
        activationManager = new AccountState(this,
                stateListener,
                1000L);

        // Starts an initial status check right after setup so the screen reflects the device state
        // without waiting for onResume.
        activationManager.requestCheck(event -> postEvent(event));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // unregisterReceiver throws if the receiver is not registered, so any failure during
            // teardown is swallowed.
            unregisterReceiver(networkReceiver);

        } catch (Exception exc) {

        }
    }

    @Override
    public void onStart() {
        // Builds a trace entry from the class name and the method name taken from a frame of the
        // current stack trace.
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getName())
                .append("")
                .append(Thread.currentThread().getStackTrace()[2].getMethodName());

        Logger.trace(sb.toString());

        super.onStart();
        Analytics.sendScreen(Analytics.AnalyticsScreen.ACTIVATION_SETTING);
    }

    @Override
    public void onResume() {
        Logger.debug(CharSequenceHelper.decode(-39, ""));

        super.onResume();

        // The check is delayed 100 ms so a permission result posted with the same delay by
        // handleResultLater can set pendingRecheck first.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> ActivationSettingActivity.this.onResumeCheck(),
                100);

    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            // Monitoring stops while the screen is not in the foreground; onResumeCheck restarts
            // it.
            activationManager.stop();

        } catch (InvalidTagException exc) {

        }
    }
    private void setCallingState() {
        try {
            applyState(State.CALLING);

        } catch (InvalidTagException exc) {

        }
    }



    /**
     * Posted by scheduleStateUpdate for unsupported devices; it applies the same state as
     * setUnsupportedState.
     */
    private void setUnsupportedStateLater() {
        try {
            applyState(State.NOT_SUPPORTED);

        } catch (InvalidTagException exc) {

        }
    }

    private void setUnsupportedState() {
        try {
            applyState(State.NOT_SUPPORTED);

        } catch (InvalidTagException exc) {

        }
    }

    /**
     * Shortcut for changeState when a state brings no caller-supplied caution list.
     */
    private void applyState(State state) {
        try {
            changeState(state, null);

        } catch (InvalidTagException exc) {

        }
    }
    /**
     * Applies a state to the screen: it shows the caution messages and matching settings button,
     * records an analytics alert for error states, and for CAUTION re-enables activation and stops
     * monitoring.
     */
    private void changeState(State state, ArrayList<String> cautions) {
        Logger.debug(CharSequenceHelper.decode(893, "") + state.name());

        // Nothing is drawn once the activity is finishing, and currentState is left unchanged.
        if ( isFinishing() ) {
            Logger.debug(CharSequenceHelper.decode(5, ""));
            return;
        }

        // The caution state is applied again even when it is already current
        if ( this.currentState == state && currentState != State.CAUTION ) {
            Logger.debug(CharSequenceHelper.decode(-28, ""));
            return;
        }

        // The state is recorded before the views change, so an exception while building the views
        // still leaves currentState updated.
        this.currentState = state;

        try {
            Integer category = null;
            Integer action = null;
            Integer label = null;

            ArrayList<String> lst = null;
            switch ( state ) {
                case NONE: {
                    hideCautions();
                    break;
                }

                case BEARER_ERROR:
                {
                    // The three bearer messages are the same ones checkPermissions shows when
                    // Wi-Fi is on.
                    lst = new ArrayList<String>() {
                        {
                            add(getString(R.string.activation_setting_caution_message_docomo));
                            add(getString(R.string.activation_setting_caution_message_wifi1));
                            add(getString(R.string.activation_setting_caution_message_wifi2));
                        }
                    };

                    showCautions(lst);

                    // The Wi-Fi button is shown after showCautions because showCautions hides both
                    // settings buttons.
                    wifiButton.setVisibility(View.VISIBLE);
                    category = R.string.ga_category_activation;
                    action = R.string.ga_action_alert;
                    label = R.string.ga_label_bearer_check_error;

                    Analytics.sendEvent(category, action, label, 1L);
                    break;
                }
                case NETWORK_ERROR: {
                    lst = new ArrayList<String>() {
                        {
                            add(getString(R.string.activation_setting_caution_message_not_connected));
                        }
                    };

                    showCautions(lst);
                    // Shown after showCautions for the same reason as the Wi-Fi button in the
                    // bearer case.
                    mobileNetworkButton.setVisibility(View.VISIBLE);
                    category = R.string.ga_category_activation;
                    action = R.string.ga_action_alert;
                    label = R.string.ga_label_network_check_error;

                    Analytics.sendEvent(category, action, label, 1L);
                    break;
                }
                case CARRIER_ERROR: {
                    lst = new ArrayList<String>() {
                        {
                            add(getString(R.string.activation_setting_caution_message_docomo));
                        }
                    };

                    showCautions(lst);
                    category = R.string.ga_category_activation;
                    action = R.string.ga_action_alert;
                    label = R.string.ga_label_carrier_error;

                    Analytics.sendEvent(category, action, label, 1L);
                    break;
                }
                case NOT_SUPPORTED:
                {
                    lst = new ArrayList<String>() {
                        {
                            add(getString(R.string.activation_setting_caution_message_not_support));
                        }
                    };

                    showCautions(lst);
                    category = R.string.ga_category_activation;
                    action = R.string.ga_action_alert;
                    label = R.string.ga_label_invalid_version;

                    Analytics.sendEvent(category, action, label, 1L);
                    break;
                }
                case CALLING: {
                    lst = new ArrayList<String>() {
                        {
                            add(getString(R.string.activation_setting_caution_message_offhook));
                        }
                    };

                    showCautions(lst);
                    category = R.string.ga_category_activation;
                    action = R.string.ga_action_alert;
                    label = R.string.ga_label_phone_calling;

                    Analytics.sendEvent(category, action, label, 1L);
                    break;
                }
                // An empty or null list leaves the existing caution views as they are but still
                // re-enables activation.
                case CAUTION: {
                    if (cautions != null && cautions.size() != 0) {
                        showCautions(cautions);
                    }
                    activationButton.setEnabled(true);
                    // Monitoring is stopped so AccountState events cannot replace the caution
                    // while the user reads it.
                    activationManager.stop();
                    break;
                }
            }

        } catch (Exception exc) {
            Logger.error(exc.getMessage(), exc);
        }
    }
    /**
     * Gatekeeper before authentication: with requestPermissions true it may launch the permission
     * flow; otherwise it blocks on Wi-Fi, avoids a second concurrent flow, and either starts the
     * auth dialog or falls back to monitoring.
     */
    private void checkPermissions(boolean requestPermissions) {
        Logger.debug(StringHelper.decode("", 6));

        ArrayList<String> denied;
        // API 33 and higher check three runtime permissions, older versions check two.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // >= 33
            denied = getUngrantedPermissions(new String[] {
                    StringHelper.decode("", 99),
                    StringHelper.decode("", 6),
                    StringHelper.decode("", 3),
            });
        }
        else {
            denied = getUngrantedPermissions(new String[] {
                    StringHelper.decode("", 663),
                    StringHelper.decode("", 5)
            });
        }

        boolean permitted = canDrawOverlay();

        // Missing runtime permissions or overlay access start the permission flow only on a user
        // tap; its result returns through activityLauncher, and the check continues from
        // onResumeCheck.
        if ( requestPermissions && ( denied.size() != 0 || !permitted ) )
        {
            // Launch Permission Sequence
            launchPermissionRequest(
                    denied.toArray(new String[0]),
                    ActivationSettingActivity.class,
                    true,
                    activityLauncher);
            return;
        }

        // With Wi-Fi enabled activation stops here with the bearer caution, and no loading dialog
        // or server call is started.
        if (TelephonyHelper.isWifiEnabled(getApplicationContext())) {
            try {
                changeState(State.CAUTION,
                        new ArrayList<String>() {
                            {
                                add(getString(R.string.activation_setting_caution_message_docomo));
                                add(getString(R.string.activation_setting_caution_message_wifi1));
                                add(getString(R.string.activation_setting_caution_message_wifi2));
                            }
                        } );
            }
            catch ( Exception exc ) {
                Logger.error(exc.getMessage(), exc);
            }

            Analytics.sendEvent(R.string.ga_category_bearer_check,
                    R.string.ga_action_alert,
                    R.string.ga_label_bearer_check_error,
                    1L);

            return;
        }

        // A loading dialog still open means a flow is already in progress, so no second one
        // starts.
        if (loadingDialog != null) {
            return;
        }

        loadingDialog = showLoadingDialog(null);
        // With every permission granted the auth dialog starts the chain through authCallback; an
        // overlay-only gap is not checked again on this path.
        if (denied.size() == 0) {
            ActivationDialogHelper helper = new ActivationDialogHelper(ActivationSettingActivity.this, authCallback);

            helper.register();
            return;
        }

        if ( loadingDialog != null ) {
            if ( isFinishing() ) {
                Logger.debug(StringHelper.decode("", 5));
            }
            else {
                loadingDialog.dismiss();
            }

            loadingDialog = null;
        }
        // With permissions still denied after the flow, the dialog is closed and monitoring
        // resumes instead of authentication.
        activationManager.requestCheck(event -> postEvent(event));
        activationManager.start();
    }

    /**
     * Shared error sink for all callbacks: it shows the message as a CAUTION, which re-enables
     * activation, then sends an alert event with the given category and label.
     */
    private void showErrorMessage(int messageId, int category, int label) {
        Logger.debug(CharSequenceHelper.decode(-49, ""));
        if (isFinishing()) {
            Logger.debug(CharSequenceHelper.decode(1581, ""));
            return;
        }

        try {
            changeState(State.CAUTION,
                    new ArrayList<String>() {
                        {
                            add(getString(messageId));
                        }
                    });
        } catch (Exception exc) {
            Logger.error(exc.getMessage(), exc);
        }

        Analytics.sendEvent(category, R.string.ga_action_alert, label, 1L);
    }

    /**
     * Delivery is delayed 100 ms, matching onResume, so the two run in posting order on the main
     * looper.
     */
    private void handleResultLater(ActivityResult result) {
        // Callback: registerForActivityResult
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> ActivationSettingActivity.this.handleActivityResult(result),
                100);
    }

    /**
     * Only the permission-done result code matters: it clears the stored request flag and sets
     * pendingRecheck for onResumeCheck, while any other result leaves pendingRecheck unchanged.
     */
    private void handleActivityResult( ActivityResult result ) {
        if ( isFinishing() ) {
            Logger.debug(CharSequenceHelper.decode(129, ""));
            return;
        }

        if (result.getResultCode() == PermissionActivity.RESULT_PERMISSION_DONE) {

            AnalyticsTracker.setPermissionRequestActive(getApplicationContext(), false);
            pendingRecheck = true;
        }
    }

    /**
     * Sends the stored access token and the Firebase push token; an empty push token ends the flow
     * with the generic auth error instead of sending a request.
     */
    private void requestAuthToken() {
        try {
            if (TextHelper.isNullOrEmpty(pushToken)) {
                if (loadingDialog != null) {
                    if ( isFinishing() ) {
                        Logger.debug(CharSequenceHelper.decode(45, ""));
                    }
                    else {
                        loadingDialog.dismiss();
                    }

                    loadingDialog = null;
                }

                showErrorMessage(R.string.dialog_error_auth_etc,
                        R.string.ga_category_push_refresh,
                        R.string.ga_label_response_error_other);

                return;
            }

            AuthRequest request = new AuthRequest(getApplicationContext(), tokenCallback);

            request.send(AnalyticsTracker.getAccessToken(getApplicationContext()), pushToken);
        } catch (InvalidTagException exc) {
        }
    }

    /**
     * Sends the profile update with the access token and the negated disabled flag;
     * profileUpdateCallback handles the reply.
     */
    private void runMobileCheck() {
        try {
            MobileCheckRequest request = new MobileCheckRequest(getApplicationContext(), profileUpdateCallback);

            request.submitRequest(AnalyticsTracker.getAccessToken(getApplicationContext()), !AnalyticsTracker.isDisabled(getApplicationContext()));

        } catch (InvalidTagException exc) {

        }
    }

    private void openWifiSettings() {
        Intent intent;
        // Android Q and higher use a different settings intent action from older versions.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
            intent = new Intent(StringHelper.decode("", 77));
        }
        else {
            intent = new Intent(StringHelper.decode("", 3));
        }

        startActivity(intent);
    }

    private void openMobileNetworkSettings() {
        Intent intent;
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ) {
            intent = new Intent(StringHelper.decode("", 154));
        }
        else {
            intent = new Intent(StringHelper.decode("", 4));
            // On older versions the action is set again to the same decoded value the intent was
            // built with.
            intent.setAction(StringHelper.decode("", 4));
        }

        startActivity(intent);
    }

    /**
     * Both settings buttons are hidden here, so callers that need one must show it after this
     * call.
     */
    private void showCautions(List<String> cautions) {
        cautionLayout.setVisibility(View.VISIBLE);
        cautionListLayout.setVisibility(View.VISIBLE);
        wifiButton.setVisibility(View.GONE);
        mobileNetworkButton.setVisibility(View.GONE);
        ActivationCautionView.addCautions(ActivationSettingActivity.this, cautionListLayout, cautions);
    }
    /**
     * Removing the child views clears old messages so the next showCautions starts from an empty
     * list.
     */
    private void hideCautions() {

        Logger.debug(StringHelper.decode("", 6));
        cautionLayout.setVisibility(View.GONE);
        cautionListLayout.setVisibility(View.GONE);
        cautionListLayout.removeAllViews();
    }

}
