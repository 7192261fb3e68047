/*
 * Runs the settings screen: a switch area that turns the service on or off, a list of setting rows
 * handed to MainActivity, and a caution list that explains why the on button is unavailable.
 * Turning on runs a chain of steps. First comes a permission check, which may open a permission
 * activity whose result returns through permissionLauncher. Then ActivationDialogHelper handles
 * activation, AuthRequest registers the push token, and MobileCheckRequest asks for the opposite
 * of the stored enabled flag; turning off goes straight to MobileCheckRequest. An AccountState
 * poller, started in checkStateOnResume and stopped in onPause or by a MESSAGE state, sends events
 * through the main-thread handler to onStateChanged, and transitionState turns the resulting state
 * into caution rows and analytics events. currentState is shared by all these paths, and
 * mainActivity must be set before any callback runs because nearly every path uses it.
 */
package com.ixvano.mierudenwa;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvano.mierudenwa.activity.HelpInfoActivity;
import com.ixvano.mierudenwa.activity.MainActivity;
import com.ixvano.mierudenwa.activity.NoticeListActivity;
import com.ixvano.mierudenwa.activity.PermissionActivity;
import com.ixvano.mierudenwa.activity.PermissionRActivity;
import com.ixvano.mierudenwa.activity.view.ActivationCautionView;
import com.ixvano.mierudenwa.application.DcmAnalyticsApplication;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class SettingFragment extends Fragment {
    /**
     * Firebase messaging token, filled in asynchronously by the task started in onViewCreated; it
     * stays null until that task succeeds, and refreshPushToken stops activation with the generic
     * alert while it is null or empty.
     */
    private String pushToken = null;
    private MainActivity mainActivity;
    /**
     * Created in onViewCreated; onPause and a MESSAGE transition stop it, and checkStateOnResume
     * starts it again.
     */
    private AccountState statusPoller;
    /**
     * Screen state last applied by transitionState. onStateChanged compares against it, so NORMAL
     * is re-applied only when leaving an error state, and a shown MESSAGE is not replaced by a
     * later AVAILABLE event.
     */
    private AccountState.State currentState = AccountState.State.NORMAL;
    /**
     * Main-looper handler, so state events and call notifications update views on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set from outside through markPendingCheck and consumed by the next checkStateOnResume, which
     * then fetches notices unless a restart is also pending.
     */
    private boolean pendingCheck = false;
    /**
     * Passed to AccountState so that every poller event is re-posted onto the main thread by
     * postStateEvent.
     */
    private AccountState.Listener stateListener = this::postStateEvent;
    /**
     * Latched from the persisted restart flag in checkStateOnResume; when true, that pass re-runs
     * the permission check without opening the permission screen, and the pass clears it at its
     * end.
     */
    private boolean pendingRestart = false;
    private View guidanceLayout;
    private View wordSubstitutionLayout;
    private View inputSpeakingLayout;
    private View fontSizeLayout;
    private View wordShowLayout;
    private View appInfoLayout;
    private TextView inputSpeakingText;
    private TextView fontSizeText;
    private TextView wordShowText;
    private TextView descriptionText;
    private View buttonOn;
    private View buttonOff;
    /**
     * Holds the caution rows. Error and MESSAGE states make it visible with rows; NORMAL empties
     * and hides it.
     */
    private LinearLayout cautionList;
    private ImageView descriptionImage;
    @Override
    public void onAttach(Context context) {
        // Only the first context is kept. The cast requires the host to be MainActivity; any other
        // host throws ClassCastException here.
        super.onAttach(context);
        int key = TextDecoder.subSequence();
        Logger.debug(TextDecoder.subSequence(154, key * 5 % key == 0 ? "" : StringHelper.substring("", 57)));
        if (mainActivity == null) {
            this.mainActivity = (MainActivity) context;
        }
    }
    private ImageView pushNewIcon;
    /**
     * Registered in onCreate. checkPermissionsAndRequest uses it to start PermissionActivity or
     * PermissionRActivity, and their result arrives at onActivityResultDelayed.
     */
    private ActivityResultLauncher<Intent> permissionLauncher;
    // Handles the result of switching the service on or off
    private ApiCallback serviceSwitchCallback = new ServiceSwitchCallback(this);
    /**
     * Handles the AuthRequest sent by refreshPushToken. Each failure path shows an alert, which
     * also moves the screen to MESSAGE, and hides the ACTIVATION progress shown when the switch
     * was tapped. The success path hides nothing and hands over to requestServiceSwitch.
     */
    private ApiCallback tokenCallback = new ApiCallback() {
        @Override
        public <T extends Response2> void onFailure() {
            showAlert(R.string.setting_auth_error_network, R.string.ga_category_push_refresh, R.string.ga_label_network_error);
            mainActivity.hideProgress(MainActivity.ProgressType.ACTIVATION);
        }

        @Override
        public <T extends Response2> void onResponse(T response) {
            // Only an HTTP 200 DataResponse is inspected further, and a 403 of any response type
            // maps to the msn alert. Any other status, a null body, or a result that matches
            // neither the success value nor a known error code falls through to the generic
            // push-refresh alert at the end.
            if (response instanceof DataResponse && response.getStatusCode() == 200) {
                AuthorizeResponse result = ((DataResponse) response).getData();
                if (result != null) {
                    StringBuilder info = new StringBuilder();
                    int key1 = StringHelper.substring();
                    String prefix = key1 * 4 % key1 == 0 ? "" : StringHelper.substring("", 79);
                    info.append(StringHelper.substring(prefix, 3));
                    info.append(result.toString());
                    Logger.debug(info.toString());

                    if (result.getResult() != null) {
                        int key2 = StringHelper.substring();
                        // A result equal to the fixed success value completes authorization. The
                        // service switch request is sent, the push token is saved, and the method
                        // returns before any alert.
                        if (StringHelper.substring(key2 * 4 % key2 == 0 ? "" : StringHelper.substring("", 50), -72)
                                .equals(result.getResult())) {
                            requestServiceSwitch();

                            AnalyticsTracker.savePushToken(mainActivity, pushToken);
                            return;
                        }
                    }

                    // Known error codes are tested in a fixed order. A list containing both the
                    // scn code and the sim code therefore shows only the scn alert, and an empty
                    // or null list goes to the generic alert.
                    ArrayList<String> errorCodes = result.getAuthorizeErrors();
                    if (errorCodes != null && errorCodes.size() != 0) {
                        int key3 = StringHelper.substring();
                        String scnSource = key3 * 4 % key3 != 0 ? TextDecoder.subSequence(48, "") : "";
                        if (errorCodes.contains(StringHelper.substring(scnSource, 6))) {
                            showAlert(R.string.dialog_error_auth_scn, R.string.ga_category_push_refresh, R.string.ga_label_response_error_scn_token);
                            mainActivity.hideProgress(MainActivity.ProgressType.ACTIVATION);
                            return;
                        }

                        int key4 = StringHelper.substring();
                        if (errorCodes.contains(StringHelper.substring(key4 * 3 % key4 != 0
                                ? StringHelper.substring("", 2)
                                : "", -25))) {
                            showAlert(R.string.dialog_error_auth_sim, R.string.ga_category_push_refresh, R.string.ga_label_response_error_sim);
                            mainActivity.hideProgress(MainActivity.ProgressType.ACTIVATION);
                            return;
                        }
                    }
                }
            } else if (response.getStatusCode() == 403) {
                showAlert(R.string.dialog_error_auth_msn, R.string.ga_category_push_refresh, R.string.ga_label_response_error_msn);
                mainActivity.hideProgress(MainActivity.ProgressType.ACTIVATION);
                return;
            }

            // Reached by every response not handled above, including a 200 whose error list holds
            // only unknown codes.
            showAlert(R.string.setting_push_refresh_etc, R.string.ga_category_push_refresh, R.string.ga_label_response_error_other);
            mainActivity.hideProgress(MainActivity.ProgressType.ACTIVATION);
        }
    };
    // Handles the result of the activation request; on success the push token is registered next
    private ApiCallback activationCallback = new ActivationCallback(this);
    /**
     * Handles ServiceRequest2 from requestNotices. The NOTICE progress is hidden on failure and on
     * every response, whatever its status. Only an HTTP 200 ApiResponseHandler updates the config
     * and the unread badge.
     */
    private ApiCallback noticeCallback = new ApiCallback() {
        @Override
        public <T extends Response2> void onFailure() {
            try {
                mainActivity.hideProgress(MainActivity.ProgressType.NOTICE);
            } catch (IgnorableException ignored) { }
        }

        @Override
        public <T extends Response2> void onResponse(T response) {
            if (response instanceof ApiResponseHandler) {
                ApiResponseHandler handlerResponse = (ApiResponseHandler) response;
                if (handlerResponse.getStatusCode() == HttpsURLConnection.HTTP_OK) {
                    MessageResponse config = handlerResponse.getConfig();

                    mainActivity.setConfig(config);

                    MessageRepository msgRepo = new MessageRepository();
                    // The badge is shown when at least one unread message exists and hidden
                    // otherwise; updateViews applies the same rule on resume.
                    if (msgRepo.getUnreadList().size() > 0) {
                        pushNewIcon.setVisibility(View.VISIBLE);
                    } else {
                        pushNewIcon.setVisibility(View.GONE);
                    }
                }
            }
            mainActivity.hideProgress(MainActivity.ProgressType.NOTICE);
        }
    };
    /**
     * Each setting row is identified only by its view id, which MainActivity.openSettingItem
     * receives; bindViews attaches this listener to the six rows.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mainActivity.openSettingItem(view.getId());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onActivityResultDelayed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int key = TextDecoder.subSequence();
        Logger.debug(TextDecoder.subSequence(1007, key * 3 % key == 0 ? "" : StringHelper.substring("", 25)));

        super.onCreateView(inflater, container, savedInstanceState);

        mainActivity = (MainActivity) getActivity();

        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int key = StringHelper.substring();
        String current = key * 5 % key != 0 ? TextDecoder.subSequence(18, "") : "";
        Logger.debug(StringHelper.substring(current, -42));
        super.onViewCreated(view, savedInstanceState);

        // The token arrives asynchronously. If this task fails or has not finished before
        // activation reaches refreshPushToken, pushToken is still null and activation ends with
        // the generic alert.
        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
        tokenTask.addOnSuccessListener(new OnSuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            // The untyped listener receives the token as Object, so it is cast
                            // back to String here.
                            onTokenReceived((String) result);
                        } catch (IgnorableException ignored) { }
                    }

                    public void onTokenReceived(String newToken) {
                        pushToken = newToken;
                        StringBuilder info = new StringBuilder();
                        int tokenKey = StringHelper.substring();
                        String prefix = tokenKey * 3 % tokenKey == 0 ? "" : StringHelper.substring("", 46);
                        info.append(StringHelper.substring(prefix, 30));
                        Logger.debug(info.toString());
                    }
                });

        descriptionImage = view.findViewById(R.id.image_setting_description);
        descriptionText = view.findViewById(R.id.text_setting_description);
        buttonOff = view.findViewById(R.id.button_setting_off);
        buttonOn = view.findViewById(R.id.button_setting_on);
        cautionList = view.findViewById(R.id.layout_setting_caution_list);
        pushNewIcon = view.findViewById(R.id.icon_push_new);
        LinearLayout manualLayout = view.findViewById(R.id.layout_setting_item_manual);
        LinearLayout iconInfoLayout = view.findViewById(R.id.layout_icon_info);
        // The switch is drawn from the stored enabled flag; the on button's enabled state is
        // settled later by onStateChanged.
        applyMierudenwaState(AnalyticsTracker.isServiceEnabled(mainActivity));
        buttonOff.setOnClickListener(v -> onDisableClick(v));
        buttonOn.setOnClickListener(v -> onEnableClick(v));
        bindViews(view);
        manualLayout.setOnClickListener(v -> openHelp(v));
        iconInfoLayout.setOnClickListener(v -> openNotice(v));

        // With no stored token, the service is marked off and both stored tokens are cleared. An
        // expired token, checked with 0 as the second argument, gets the same reset plus an error
        // dialog and an analytics event.
        if (!ConnectionHelper.hasToken(mainActivity)) {
            AnalyticsTracker.setServiceEnabled(mainActivity, false);
            applyMierudenwaState(false);
            AnalyticsTracker.setScnToken(mainActivity, null);
            AnalyticsTracker.setAuthToken(mainActivity, null);
        } else if (ConnectionHelper.isTokenExpired(mainActivity, 0)) {
            DialogHelper.showErrorDialog(mainActivity, R.string.dialog_error_vscn_token_expired, new Object[0]);
            AnalyticsTracker.setServiceEnabled(mainActivity, false);
            applyMierudenwaState(false);
            AnalyticsTracker.setScnToken(mainActivity, null);
            AnalyticsTracker.setAuthToken(mainActivity, null);
            Analytics.sendEvent(R.string.ga_category_scn_token_expire_check, R.string.ga_action_alert, R.string.ga_label_scn_token_expire, 1L);
        }

        // currentState starts as NORMAL, so the first event changes the screen only if it reports
        // a problem. The poller's first requested state is delivered through postStateEvent like
        // every later event.
        currentState = AccountState.State.NORMAL;
        statusPoller = new AccountState(getActivity(), stateListener, 1000L);
        statusPoller.requestState(this::postStateEvent);
    }

    /**
     * Runs 100 ms after onResume and does nothing if the host is gone or finishing or the fragment
     * is detached. Otherwise it latches the persisted restart flag, clears both persisted flags,
     * and redraws the switch, labels and badge. It then restarts the poller and runs at most one
     * pending action, with a restart taking precedence over a pending notice check.
     */
    private void checkStateOnResume() {
        StringBuilder info = new StringBuilder();
        int key1 = StringHelper.substring();
        String prefix1 = key1 * 2 % key1 == 0 ? "" : TextDecoder.subSequence(31, "");
        info.append(StringHelper.substring(prefix1, 2255));
        Logger.debug(info.append(AnalyticsTracker.isPermissionResultPending(mainActivity)).toString());

        StringBuilder restartInfo = new StringBuilder();
        int key2 = StringHelper.substring();
        String prefix2 = key2 * 3 % key2 != 0 ? TextDecoder.subSequence(102, "") : "";
        restartInfo.append(StringHelper.substring(prefix2, 48));
        Logger.debug(restartInfo.append(AnalyticsTracker.isRestartRequested(mainActivity)).toString());

        if (getActivity() != null && !getActivity().isFinishing()) {
            if (isDetached()) {
                int key3 = StringHelper.substring();
                Logger.debug(StringHelper.substring(key3 * 5 % key3 != 0 ? TextDecoder.subSequence(87, "") : "", 201));
                return;
            }
            // The persisted flag is copied into pendingRestart before the next lines clear it, so
            // the request survives the reset.
            if (AnalyticsTracker.isRestartRequested(mainActivity)) {
                pendingRestart = true;
            }

            AnalyticsTracker.setPermissionPending(mainActivity, false);
            AnalyticsTracker.setRestartRequested(mainActivity, false);

            StringBuilder flags = new StringBuilder();
            int key4 = StringHelper.substring();
            String restartLabel = key4 * 5 % key4 != 0 ? StringHelper.substring("", 21) : "";
            flags.append(StringHelper.substring(restartLabel, 129));
            flags.append(pendingRestart);
            int key5 = StringHelper.substring();
            String checkLabel = key5 * 4 % key5 == 0 ? "" : TextDecoder.subSequence(107, "");
            flags.append(StringHelper.substring(checkLabel, -29));
            flags.append(pendingCheck);
            Logger.debug(flags.toString());

            applyMierudenwaState(AnalyticsTracker.isServiceEnabled(mainActivity));

            updateViews();

            // Restarts polling that onPause, or a MESSAGE transition, had stopped.
            statusPoller.start();

            if (pendingRestart) {
                // Re-runs the check without the permission screen. Activation therefore proceeds
                // only if no permission is still denied and Wi-Fi is off.
                checkPermissionsAndRequest(false);
            } else if (pendingCheck) {
                // When network use is not yet allowed, notices are fetched only after the user
                // confirms the roaming dialog.
                if (!DcmAnalyticsApplication.isNetworkUseAllowed(mainActivity)) {
                    DialogHelper.showRoamingDialog(mainActivity, this::onRoamingConfirm);
                } else {
                    requestNotices();
                }
            }

            // Both flags are cleared whichever branch ran, so a pending notice check is dropped
            // when a restart was handled in the same pass.
            pendingCheck = false;
            pendingRestart = false;
            return;
        }
        int key6 = StringHelper.substring();
        Logger.debug(StringHelper.substring(key6 * 2 % key6 != 0 ? TextDecoder.subSequence(97, "") : "", 1025));
    }

    /**
     * Starts the notice request before recording the user's acceptance of roaming; the dialog and
     * button arguments are not used.
     */
    private void onRoamingConfirm(DialogInterface dialog, int which) {
        requestNotices();
        DcmAnalyticsApplication.setRoamingAccepted(true);
        Analytics.sendEvent(R.string.ga_category_roaming_check, R.string.ga_action_button_tap, R.string.ga_label_ok, 1L);
    }

    /**
     * Runs 100 ms after the permission activity returns and only acts on RESULT_PERMISSION_DONE.
     * It then clears the three persisted permission flags and, unless a call is in progress,
     * re-checks without the permission screen. A still-denied permission therefore does not reopen
     * the screen, and activation starts only when nothing is denied.
     */
    private void onPermissionResult(ActivityResult result) {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (isDetached()) {
                    int key = StringHelper.substring();
                    Logger.debug(StringHelper.substring(key * 5 % key != 0 ? TextDecoder.subSequence(36, "") : "", 4));
                    return;
                }
                if (result.getResultCode() == PermissionActivity.RESULT_PERMISSION_DONE) {
                    AnalyticsTracker.setPermissionShown(mainActivity, false);
                    AnalyticsTracker.setPermissionPending(mainActivity, false);
                    AnalyticsTracker.setRestartRequested(mainActivity, false);
                    if (!TelephonyHelper.isInCall(getContext())) {
                        checkPermissionsAndRequest(false);
                    }
                }
                return;
            }
            int key = StringHelper.substring();
            Logger.debug(StringHelper.substring(key * 2 % key != 0 ? TextDecoder.subSequence(31, "") : "", 99));
        } catch (IgnorableException ignored) { }
    }

    /**
     * Public entry for the host. It only sets the flag; the notice fetch happens on the next
     * checkStateOnResume.
     */
    public void markPendingCheck() {
        try {
            pendingCheck = true;
        } catch (IgnorableException ignored) { }
    }

    /**
     * Main-thread side of postStateEvent.
     */
    private void handleStateEvent(AccountState.Event event) {
        try {
            onStateChanged(event);
        } catch (IgnorableException ignored) { }
    }

    /**
     * Posting to the handler means onStateChanged, which touches views, always runs on the main
     * looper no matter which thread delivered the event.
     */
    private void postStateEvent(AccountState.Event event) {
        try {
            handler.post(() -> { handleStateEvent(event); });
        } catch (IgnorableException ignored) { }
    }

    private void onActivityResultDelayed(ActivityResult result) {
        // Each result gets a new main-looper handler and a 100 ms delay before onPermissionResult
        // inspects it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> { onPermissionResult(result); }, 100L);
    }

    /**
     * Opens the notice list with a slide-from-right transition and records the tap.
     */
    private void openNotice(View view) {
        Intent intent = new Intent(getContext(), NoticeListActivity.class);
        startActivity(intent);
        mainActivity.overridePendingTransition(R.anim.start_activity_enter_right, R.anim.start_activity_exit_left);

        Analytics.sendEvent(R.string.ga_category_setting,
                R.string.ga_action_button_tap,
                R.string.ga_label_notice, 1L);
    }

    /**
     * Turning off skips the permission and activation steps. With the service enabled,
     * requestServiceSwitch sends false, the negation of the stored flag, at once.
     */
    private void onDisableClick(View view) {
        try {
            mainActivity.showProgress(MainActivity.ProgressType.ACTIVATION);
            requestServiceSwitch();

            Analytics.sendEvent(R.string.ga_category_setting,
                    R.string.ga_action_change_setting,
                    R.string.ga_label_app_disable, 1L);
        } catch (IgnorableException ignored) { }
    }

    /**
     * true shows the off-side image, description and button, then hides and disables the on
     * button. false shows the on-side image, description and button but does not re-enable the on
     * button; onStateChanged decides that from the next state event.
     */
    private void applyMierudenwaState(boolean enabled) {
        StringBuilder info = new StringBuilder();
        int key = TextDecoder.subSequence();
        info.append(TextDecoder.subSequence(-69, key * 2 % key == 0 ? "" : TextDecoder.subSequence(18, "")))
                .append(enabled);
        Logger.debug(info.toString());

        try {
            if (enabled) {
                descriptionImage.setImageResource(R.drawable.setting_mierudenwa_off);
                Spanned text;
                // On API 24 and above the flag-taking overload is used with legacy mode; older
                // versions use the single-argument form, which behaves the same way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text = Html.fromHtml(mainActivity.getString(R.string.setting_menu_description_off),
                            Html.FROM_HTML_MODE_LEGACY);
                } else {
                    text = Html.fromHtml(mainActivity.getString(R.string.setting_menu_description_off));
                }
                descriptionText.setText(text);

                buttonOff.setVisibility(View.VISIBLE);
                buttonOn.setVisibility(View.GONE);
                buttonOn.setEnabled(false);
            } else {
                descriptionImage.setImageResource(R.drawable.setting_mierudenwa_on);
                Spanned text;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text = Html.fromHtml(mainActivity.getString(R.string.setting_menu_description_on),
                            Html.FROM_HTML_MODE_LEGACY);
                } else {
                    text = Html.fromHtml(mainActivity.getString(R.string.setting_menu_description_on));
                }
                descriptionText.setText(text);

                buttonOff.setVisibility(View.GONE);
                buttonOn.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Logger.error(e.getMessage(), e);
        }
    }

    /**
     * Maps a poller event to a screen state and decides which switch button is enabled.
     */
    private void onStateChanged(AccountState.Event event) {
        try {
            View button;
            boolean enabled = AnalyticsTracker.isServiceEnabled(mainActivity);
            // While the service is off, the checks run in a fixed order: unsupported device, then
            // call in progress, then the event. A device in a call on Wi-Fi therefore shows
            // OFF_HOOK, not BEARER_ERROR.
            if (!enabled) {
                if (!ConnectionHelper.isSupported(mainActivity)) {
                    buttonOn.setEnabled(false);
                    setState(AccountState.State.NOT_SUPPORTED);
                    return;
                }

                boolean offhook = TelephonyHelper.isInCall(mainActivity);
                if (offhook) {
                    buttonOn.setEnabled(false);
                    setState(AccountState.State.OFF_HOOK);
                    return;
                }

                switch (event) {
                    case NO_NETWORK: {
                        buttonOn.setEnabled(false);
                        setState(AccountState.State.NOT_CONNECTED);
                        return;
                    }
                    case OTHER_CARRIER: {
                        buttonOn.setEnabled(false);
                        setState(AccountState.State.CARRIER_ERROR);
                        return;
                    }
                    case WIFI: {
                        buttonOn.setEnabled(false);
                        setState(AccountState.State.BEARER_ERROR);
                        return;
                    }
                    case AVAILABLE: {
                        // An error state is reset to NORMAL when the network becomes available,
                        // but a MESSAGE stays until something else replaces it.
                        if (currentState != AccountState.State.NORMAL &&
                                currentState != AccountState.State.MESSAGE) {
                            setState(AccountState.State.NORMAL);
                        }
                        button = buttonOn;
                        break;
                    }
                    // Any other event leaves both the state and the buttons as they are.
                    default:
                        return;
                }
            } else {
                // While the service is on, network events do not produce cautions; only an error
                // state is reset, and the off button is enabled.
                if (currentState != AccountState.State.NORMAL &&
                        currentState != AccountState.State.MESSAGE) {
                    setState(AccountState.State.NORMAL);
                }
                button = buttonOff;
            }
            button.setEnabled(true);

        } catch (IgnorableException ignored) { }
    }

    /**
     * Applies a state with no extra messages, so MESSAGE set this way shows no new rows.
     */
    private void setState(AccountState.State state) {
        try {
            transitionState(state, null);
        } catch (IgnorableException ignored) { }
    }

    /**
     * Posted by onCallStarted for a device that isn't supported.
     */
    private void showNotSupportedState() {
        try {
            setState(AccountState.State.NOT_SUPPORTED);
        } catch (IgnorableException ignored) { }
    }

    /**
     * Posted by onCallEnded for a device that isn't supported; it applies the OFF_HOOK state.
     */
    private void retryStateSync() {
        try {
            setState(AccountState.State.OFF_HOOK);
        } catch (IgnorableException ignored) { }
    }

    /**
     * Posted by onCallStarted for a supported device.
     */
    private void showOffHookState() {
        try {
            setState(AccountState.State.OFF_HOOK);
        } catch (IgnorableException ignored) { }
    }

    /**
     * The NOTICE progress shown here is hidden by noticeCallback on every outcome.
     */
    private void requestNotices() {
        mainActivity.showProgress(MainActivity.ProgressType.NOTICE);
        new ServiceRequest2(mainActivity.getApplicationContext(), noticeCallback).request();
    }

    /**
     * Writes the current choice of each setting into its row label and refreshes the unread badge.
     */
    private void updateViews() {
        try {
            AnalyticsTracker.Settings.InputSpeakingSetting inputSpeakingSetting = AnalyticsTracker.getInputSpeakingSetting(mainActivity);
            AnalyticsTracker.Settings.FontSize fontSize = AnalyticsTracker.getFontSize(mainActivity);
            AnalyticsTracker.Settings.WordShowMode wordShowMode = AnalyticsTracker.getWordShowMode(mainActivity);

            String[] inputSpeakingSettingStrings = getResources().getStringArray(R.array.input_speaking_setting_items);
            String[] fontSizeStrings = getResources().getStringArray(R.array.font_size_setting_items);
            String[] wordShowModeStrings = getResources().getStringArray(R.array.word_show_setting_items);

            // Each enum ordinal indexes its string array, so the arrays must list labels in enum
            // declaration order. For example, a font size with ordinal 2 shows the third entry of
            // font_size_setting_items.
            inputSpeakingText.setText(inputSpeakingSettingStrings[inputSpeakingSetting.ordinal()]);
            fontSizeText.setText(fontSizeStrings[fontSize.ordinal()]);
            wordShowText.setText(wordShowModeStrings[wordShowMode.ordinal()]);

            MessageRepository msgRepo = new MessageRepository();
            if (msgRepo.getUnreadList().size() > 0) {
                pushNewIcon.setVisibility(View.VISIBLE);
            } else {
                pushNewIcon.setVisibility(View.GONE);
            }

        } catch (IgnorableException ignored) { }
    }

    /**
     * Must run before updateViews, since it stores the three label views that updateViews writes.
     * The six clickable rows share itemClickListener.
     */
    private void bindViews(View view) {
        guidanceLayout = view.findViewById(R.id.setting_basic_item_guidance_layout);
        guidanceLayout.setOnClickListener(itemClickListener);
        wordSubstitutionLayout = view.findViewById(R.id.setting_basic_item_word_substitution_layout);
        wordSubstitutionLayout.setOnClickListener(itemClickListener);
        inputSpeakingLayout = view.findViewById(R.id.setting_basic_item_input_speaking_layout);
        inputSpeakingLayout.setOnClickListener(itemClickListener);

        fontSizeLayout = view.findViewById(R.id.setting_screen_item_font_size_layout);
        fontSizeLayout.setOnClickListener(itemClickListener);
        wordShowLayout = view.findViewById(R.id.setting_screen_item_word_show_layout);
        wordShowLayout.setOnClickListener(itemClickListener);

        appInfoLayout = view.findViewById(R.id.setting_item_app_info_layout);
        appInfoLayout.setOnClickListener(itemClickListener);

        inputSpeakingText = view.findViewById(R.id.setting_basic_item_input_speaking_text);
        fontSizeText = view.findViewById(R.id.setting_screen_item_font_size_text);
        wordShowText = view.findViewById(R.id.setting_screen_item_word_show_text);
    }

    /**
     * One request both enables and disables, because the flag sent is the opposite of the stored
     * one. With the service off it sends true, reached from tokenCallback after activation; with
     * it on it sends false, reached from onDisableClick. serviceSwitchCallback receives the
     * result.
     */
    private void requestServiceSwitch() {
        try {
            new MobileCheckRequest(mainActivity.getApplicationContext(), serviceSwitchCallback)
                    .submitRequest(AnalyticsTracker.getUserId(mainActivity), !AnalyticsTracker.isServiceEnabled(mainActivity));
        } catch (IgnorableException ignored) { }
    }

    /**
     * Decides between opening the permission screen, showing the Wi-Fi caution and starting
     * activation. With showPermissionScreen false, missing settings never block activation and
     * denied permissions only stop it silently.
     */
    private void checkPermissionsAndRequest(boolean showPermissionScreen) {
        int key = TextDecoder.subSequence();
        Logger.debug(TextDecoder.subSequence(29, key * 5 % key == 0 ? "" : TextDecoder.subSequence(74, "")));

        ArrayList<String> deniedPermissions;
        // API 33 and above checks three permissions; older versions check two.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String[] permissions = new String[3];
            int key1 = TextDecoder.subSequence();
            permissions[0] = TextDecoder.subSequence(83,
                    key1 * 5 % key1 != 0 ? TextDecoder.subSequence(99, "") : "");
            int key2 = TextDecoder.subSequence();
            permissions[1] = TextDecoder.subSequence(46,
                    key2 * 2 % key2 != 0 ? TextDecoder.subSequence(57, "") : "");
            int key3 = TextDecoder.subSequence();
            permissions[2] = TextDecoder.subSequence(1505,
                    key3 * 2 % key3 == 0 ? "" : TextDecoder.subSequence(12, ""));
            deniedPermissions = mainActivity.getDeniedPermissions(permissions);
        } else {
            String[] permissions = new String[2];
            int key1 = TextDecoder.subSequence();
            permissions[0] = TextDecoder.subSequence(22,
                    key1 * 5 % key1 != 0 ? StringHelper.substring("", 65) : "");
            int key2 = TextDecoder.subSequence();
            permissions[1] = TextDecoder.subSequence(517,
                    key2 * 2 % key2 != 0 ? TextDecoder.subSequence(49, "") : "");
            deniedPermissions = mainActivity.getDeniedPermissions(permissions);
        }

        boolean hasSettings = mainActivity.hasRequiredSettings();

        // The screen opens only when asked and something is missing. For example, all permissions
        // granted but hasRequiredSettings false still opens it with an empty denied list.
        if (showPermissionScreen && (deniedPermissions.size() != 0 || !hasSettings)) {

            Intent intent;
            // Android 11 and above uses PermissionRActivity and also clears the pending flag
            // before launching.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AnalyticsTracker.setPermissionPending(getContext(), false);
                intent = new Intent(getContext(), PermissionRActivity.class);
            } else {
                intent = new Intent(getContext(), PermissionActivity.class);
            }
            // The extras pass the host class, a false flag and the denied permissions as an array.
            AnalyticsTracker.setPermissionShown(getContext(), false);
            int extraKey1 = TextDecoder.subSequence();
            intent.putExtra(TextDecoder.subSequence(6,
                    extraKey1 * 4 % extraKey1 != 0 ? StringHelper.substring("", 31) : ""), MainActivity.class);
            int extraKey2 = TextDecoder.subSequence();
            intent.putExtra(TextDecoder.subSequence(3,
                    extraKey2 * 4 % extraKey2 != 0 ? StringHelper.substring("", 54) : ""), false);
            int extraKey3 = TextDecoder.subSequence();
            intent.putExtra(TextDecoder.subSequence(5,
                    extraKey3 * 4 % extraKey3 != 0 ? TextDecoder.subSequence(40, "") : ""), deniedPermissions.toArray(new String[0]));
            permissionLauncher.launch(intent);
            return;
        }

        // Wi-Fi blocks activation whatever the permissions. The cautions are shown as a MESSAGE,
        // which also stops the poller, and an analytics event is sent.
        if (TelephonyHelper.isWifiEnabled(mainActivity)) {
            try {
                transitionState(AccountState.State.MESSAGE, new ArrayList<String>() {
                    {
                        add(getString(R.string.activation_setting_caution_message_docomo));
                        add(getString(R.string.activation_setting_caution_message_wifi1));
                        add(getString(R.string.activation_setting_caution_message_wifi2));
                    }
                });
            } catch (Exception e) {
                Logger.error(e.getMessage(), e);
            }
            Analytics.sendEvent(R.string.ga_category_bearer_check, R.string.ga_action_alert, R.string.ga_label_bearer_check_error, 1L);
            return;
        }

        // Activation starts only with no denied permissions. The ACTIVATION progress shown here is
        // later hidden by the failure paths in the callbacks.
        if (deniedPermissions.size() == 0) {
            mainActivity.showProgress(MainActivity.ProgressType.ACTIVATION);
            new ActivationDialogHelper(mainActivity, activationCallback)
                    .register();
        }
    }

    /**
     * The analytics event is sent on every tap, even when the permission screen opens or
     * activation is blocked.
     */
    private void onEnableClick(View view) {
        checkPermissionsAndRequest(true);

        Analytics.sendEvent(R.string.ga_category_setting,
                R.string.ga_action_change_setting,
                R.string.ga_label_app_enable, 1L);
    }

    /**
     * Opens the manual screen with the same slide transition as the notice list and records the
     * menu tap.
     */
    private void openHelp(View view) {
        Intent intent = new Intent(mainActivity, HelpInfoActivity.class);
        startActivity(intent);
        mainActivity.overridePendingTransition(R.anim.start_activity_enter_right, R.anim.start_activity_exit_left);
        Analytics.sendEvent(R.string.ga_category_setting,
                R.string.ga_action_menu_item,
                R.string.ga_label_app_manual, 1L);
    }

    /**
     * Renders a screen state, only while the host is alive and the fragment attached; in every
     * other case it just writes a debug log.
     */
    private void transitionState(final AccountState.State state, ArrayList<String> messages) {
        StringBuilder info = new StringBuilder();
        int key = StringHelper.substring();
        String prefix = key * 4 % key == 0 ? "" : StringHelper.substring("", 31);
        info.append(StringHelper.substring(prefix, 16));
        info.append(state.name());
        Logger.debug(info.toString());

        FragmentActivity activity = getActivity();
        String message;
        if (activity != null && !getActivity().isFinishing()) {
            if (isDetached()) {
                int detachedKey = StringHelper.substring();
                message = StringHelper.substring(detachedKey * 3 % detachedKey != 0
                        ? TextDecoder.subSequence(56, "") : "", 6);
            } else {
                AccountState.State previous = currentState;
                // A change is applied when the state differs or the current state is MESSAGE. So
                // MESSAGE to MESSAGE re-renders with the new messages, while OFF_HOOK to OFF_HOOK
                // from repeated events is skipped.
                if (previous != state || previous == AccountState.State.MESSAGE) {
                    // currentState is updated before rendering, so it keeps the new state even if
                    // rendering below throws.
                    currentState = state;
                    try {
                        int analyticsAction = R.string.ga_action_alert;
                        int analyticsLabel = 0;
                        int categoryCode = 0;
                        long eventValue = 1;
                        switch (state) {
                            case NORMAL: {
                                clearCautionList();
                                return;
                            }
                            case MESSAGE: {
                                // A null or empty message list leaves the caution list untouched,
                                // but polling stops in both cases.
                                if (messages != null && messages.size() != 0) {
                                    showCautionList(messages);
                                }
                                statusPoller.stop();
                                return;
                            }
                            case BEARER_ERROR: {
                                ArrayList<String> msgCaution = new ArrayList<String>() {
                                    {
                                        add(getString(R.string.activation_setting_caution_message_docomo));
                                        add(getString(R.string.activation_setting_caution_message_wifi1));
                                        add(getString(R.string.activation_setting_caution_message_wifi2));
                                    }
                                };
                                // Every error state sends the setting category with action alert
                                // and value 1; only the label differs per state.
                                categoryCode = R.string.ga_category_setting;
                                analyticsLabel = R.string.ga_label_bearer_check_error;
                                showCautionList(msgCaution);
                                break;
                            }
                            case CARRIER_ERROR: {
                                ArrayList<String> msgCaution = new ArrayList<String>() {
                                    {
                                        add(getString(R.string.activation_setting_caution_message_docomo));
                                    }
                                };
                                categoryCode = R.string.ga_category_setting;
                                analyticsLabel = R.string.ga_label_carrier_error;
                                showCautionList(msgCaution);
                                break;
                            }
                            case NOT_CONNECTED: {
                                ArrayList<String> msgCaution = new ArrayList<String>() {
                                    {
                                        add(getString(R.string.activation_setting_caution_message_not_connected));
                                    }
                                };
                                categoryCode = R.string.ga_category_setting;
                                analyticsLabel = R.string.ga_label_network_check_error;
                                showCautionList(msgCaution);
                                break;
                            }
                            case OFF_HOOK: {
                                ArrayList<String> msgCaution = new ArrayList<String>() {
                                    {
                                        add(getString(R.string.activation_setting_caution_message_offhook));
                                    }
                                };
                                categoryCode = R.string.ga_category_setting;
                                analyticsLabel = R.string.ga_label_phone_calling;
                                showCautionList(msgCaution);
                                break;
                            }
                            case NOT_SUPPORTED: {
                                ArrayList<String> msgCaution = new ArrayList<String>() {
                                    {
                                        add(getString(R.string.activation_setting_caution_message_not_support));
                                    }
                                };
                                categoryCode = R.string.ga_category_setting;
                                analyticsLabel = R.string.ga_label_invalid_version;
                                showCautionList(msgCaution);
                                break;
                            }
                            // Other states are stored in currentState but draw nothing and send no
                            // event.
                            default:
                                return;
                        }
                        Analytics.sendEvent(categoryCode, analyticsAction, analyticsLabel, eventValue);
                    } catch (Exception e) {
                        Logger.error(e.getMessage(), e);
                    }
                    return;
                }
                int sameKey = StringHelper.substring();
                message = StringHelper.substring(sameKey * 3 % sameKey != 0
                        ? StringHelper.substring("", 35)
                        : "", 3);
            }
        } else {
            int finishingKey = StringHelper.substring();
            message = StringHelper.substring(finishingKey * 4 % finishingKey != 0 ? TextDecoder.subSequence(53, "")
                    : "", 9);
        }
        Logger.debug(message);
    }

    /**
     * Hides and empties the caution container.
     */
    private void clearCautionList() {
        try {
            cautionList.setVisibility(View.GONE);
            cautionList.removeAllViews();
        } catch (IgnorableException ignored) { }
    }

    /**
     * Makes the container visible before ActivationCautionView.addCautions adds a row for each
     * message.
     */
    private void showCautionList(List<String> messages) {
        try {
            cautionList.setVisibility(View.VISIBLE);
            ActivationCautionView.addCautions(getContext(), cautionList, messages);
        } catch (IgnorableException ignored) { }
    }

    /**
     * Used for every authorization and switch error. It redraws the switch from the stored flag,
     * moves to MESSAGE with the single message, and sends an event with action alert. Progress is
     * not hidden here; the callers in this class hide it themselves.
     */
    private void showAlert(final int messageId, int category, int label) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (isDetached()) {
                int key = StringHelper.substring();
                Logger.debug(StringHelper.substring(key * 4 % key != 0 ? TextDecoder.subSequence(17, "") : "", 513));
                return;
            }
            applyMierudenwaState(AnalyticsTracker.isServiceEnabled(mainActivity));
            try {
                transitionState(AccountState.State.MESSAGE, new ArrayList<String>() {
                    {
                        add(getString(messageId));
                    }
                });
            } catch (Exception e) {
                Logger.error(e.getMessage(), e);
            }
            Analytics.sendEvent(category, R.string.ga_action_alert, label, 1L);
            return;
        }
        int key = StringHelper.substring();
        Logger.debug(StringHelper.substring(key * 5 % key != 0 ? StringHelper.substring("", 56) : "", 3));
    }

    /**
     * Reached from ActivationCallback through the static accessor. An empty token stops activation
     * here; otherwise AuthRequest sends the user id and token, and tokenCallback handles the
     * reply.
     */
    private void refreshPushToken() {
        if (TextChecker.isNullOrEmpty(pushToken)) {
            mainActivity.hideProgress(MainActivity.ProgressType.ACTIVATION);
            showAlert(R.string.setting_push_refresh_etc,
                    R.string.ga_category_push_refresh,
                    R.string.ga_label_response_error_other);
            return;
        }
        new AuthRequest(mainActivity, tokenCallback)
                .send(AnalyticsTracker.getUserId(mainActivity), pushToken);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        int key = StringHelper.substring();
        String message = key * 4 % key != 0 ? StringHelper.substring("", 88) : "";
        Logger.debug(StringHelper.substring(message, 429));
        Analytics.logEvent(R.string.dapp_log_event_main_end, null);
    }

    @Override
    public void onPause() {
        int key = TextDecoder.subSequence();
        Logger.debug(TextDecoder.subSequence(48, key * 4 % key == 0 ? "" : StringHelper.substring("", 12)));
        super.onPause();
        statusPoller.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        int key = TextDecoder.subSequence();
        Logger.debug(TextDecoder.subSequence(27, key * 4 % key != 0 ? TextDecoder.subSequence(93, "") : ""));
        new Handler(Looper.getMainLooper()).postDelayed(() -> checkStateOnResume(), 100L);
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            int key = TextDecoder.subSequence();
            Logger.debug(TextDecoder.subSequence(70, key * 4 % key == 0 ? "" : TextDecoder.subSequence(67, "")));
            Analytics.setScreen(Analytics.AnalyticsScreen.SETTING);
            Analytics.logEvent(R.string.dapp_log_event_main, null);
        } catch (IgnorableException ignored) { }
    }

    /**
     * Public call-state hook that only acts while the service is off, when the on button is
     * visible. It posts either the not-supported or the off-hook caution to the main handler.
     */
    public void onCallStarted() {
        int key = TextDecoder.subSequence();
        Logger.debug(TextDecoder.subSequence(16, key * 2 % key == 0 ? "" : TextDecoder.subSequence(41, "")));
        if (buttonOn.getVisibility() != View.VISIBLE) {
            return;
        }
        if (!ConnectionHelper.isSupported(mainActivity)) {
            handler.post(this::showNotSupportedState);
        } else {
            handler.post(this::showOffHookState);
        }
    }

    /**
     * Also only acts while the on button is visible. A supported device asks the poller for a
     * fresh state, so an AVAILABLE event can clear the off-hook caution.
     */
    public void onCallEnded() {
        try {
            int key = StringHelper.substring();
            String message = key * 3 % key != 0 ? TextDecoder.subSequence(51, "") : "";
            Logger.debug(StringHelper.substring(message, 5));
            if (buttonOn.getVisibility() != View.VISIBLE) {
                return;
            }
            if (!ConnectionHelper.isSupported(mainActivity)) {
                handler.post(this::retryStateSync);
            } else {
                statusPoller.requestState(this::postStateEvent);
            }
        } catch (IgnorableException ignored) { }
    }

    // What ServiceSwitchCallback and ActivationCallback reach in this fragment
    public static MainActivity getMainActivity(SettingFragment fragment) {
        return fragment.mainActivity;
    }

    public static void showErrorMessage(SettingFragment fragment, int messageId, int category, int label) {
        // Delegates to showAlert, so the caller's message becomes a MESSAGE state with analytics.
        fragment.showAlert(messageId, category, label);
    }

    public static void refreshPushToken(SettingFragment fragment) {
        // Delegates to refreshPushToken, the next step after successful activation.
        fragment.refreshPushToken();
    }

    public static void setSwitchState(SettingFragment fragment, boolean enabled) {
        // Redraws the switch only; the stored enabled flag is not changed here.
        fragment.applyMierudenwaState(enabled);
    }

    public static void applyState(SettingFragment fragment, AccountState.State state) {
        // Applies a state with no messages through setState.
        fragment.setState(state);
    }

    public static View getButtonOn(SettingFragment fragment) {
        // Returns null until onViewCreated has bound the view.
        return fragment.buttonOn;
    }
}
