/*
 * Handles the reply to a token recovery request for MainActivity. onFailure sends a network-error
 * event under the auth-refreshed category. Like the contract check, it then calls onDeviceChanged
 * when the activity's device ID is non-empty and differs from the stored one, and otherwise sets
 * IDLE. onResponse takes a 200 TokenResponse, saves getName3 as the token and getValue as its
 * limit once the limit parses with AppConstants.DATE_FORMAT, and then repeats the device-change
 * check. Missing values, a wrong type or status, or a parse failure clear auth info, set IDLE and
 * show an error dialog.
 */
package com.ixvano.mierudenwa.activity;

import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.ApiCallback;
import com.ixvano.mierudenwa.Response2;
import com.ixvano.mierudenwa.AppConstants;
import com.ixvano.mierudenwa.Logger;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.TextHelper;
import com.ixvano.mierudenwa.TokenResponse;

import java.text.ParseException;

/**
 * 認証情報の復旧
 */
public class TokenRecoveryCallback implements ApiCallback {

    /**
     * 呼び出し元クラスの参照
     */
    public final MainActivity mainActivity;

    /**
     * コンストラクタ
     *
     * @param mainActivity 呼び出し元クラス
     */
    public TokenRecoveryCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public <T extends Response2> void onFailure() {
        Integer action = R.string.ga_action_alert;
        Integer label = R.string.ga_label_network_error;
        Analytics.sendEvent(
                R.string.ga_category_auth_refreshed, action, label, 1L);

        // スマフォの変更を確認
        if (!TextHelper.isEmpty(MainActivity.getDeviceId(mainActivity))
                && !MainActivity.getDeviceId(mainActivity).equals(AnalyticsTracker.loadDeviceId(mainActivity.getApplicationContext()))) {
            // The return skips the IDLE update, leaving the device-change flow to continue.
            MainActivity.onDeviceChanged(mainActivity);
            return;
        }

        // With no device change, stored auth info is left untouched.
        this.mainActivity.updateStatus(MainActivity.Status.IDLE);
    }

    @Override
    public <T extends Response2> void onResponse(T response) {
        String token = null;

        if ((response instanceof TokenResponse) && (response.getStatusCode() == 200)) {
            TokenResponse tokenResponse = (TokenResponse) response;

            if (tokenResponse.getStatusCode() == 200) {
                token = tokenResponse.getName3();
                String date = tokenResponse.getValue();
                // Both the token and its limit are required; if either is null, the fallback at
                // the end clears auth info.
                if ((token != null) && (date != null)) {
                    try {
                        // The result is discarded, so the parse only guards against saving a limit
                        // in an unreadable format.
                        AppConstants.DATE_FORMAT.parse(date);
                    } catch (ParseException e) {
                        Logger.error(e.getMessage(), e);

                        // Here auth info is cleared before IDLE is set, the reverse of the order
                        // in ContractCheckCallback; both steps happen before the dialog.
                        this.mainActivity.clearAuthInfo();

                        this.mainActivity.updateStatus(MainActivity.Status.IDLE);

                        MainActivity.showErrorDialog(mainActivity,
                                R.string.dialog_error_auth_refreshed,
                                R.string.ga_category_auth_refreshed,
                                R.string.ga_label_response_error, true);
                        return;
                    }

                    // The token and limit are saved before the device check, so the recovered
                    // token is kept even when control passes to onDeviceChanged.
                    AnalyticsTracker.saveToken(mainActivity.getApplicationContext(), token);

                    AnalyticsTracker.saveTokenLimit(mainActivity.getApplicationContext(), date);

                    // スマフォの変更を確認
                    if (!TextHelper.isEmpty(MainActivity.getDeviceId(mainActivity))
                            && !MainActivity.getDeviceId(mainActivity).equals(AnalyticsTracker.loadDeviceId(mainActivity.getApplicationContext()))) {
                        // Runs the same comparison as onFailure, now after a successful recovery.
                        MainActivity.onDeviceChanged(mainActivity);
                        return;
                    }

                    // A successful recovery on an unchanged device ends quietly, with no dialog.
                    this.mainActivity.updateStatus(MainActivity.Status.IDLE);

                    return;
                }
            }
        }
        // The fallback covers a wrong response type, a non-200 status, and a missing token or
        // limit.
        this.mainActivity.clearAuthInfo();

        this.mainActivity.updateStatus(MainActivity.Status.IDLE);

        MainActivity.showErrorDialog(mainActivity,
                R.string.dialog_error_auth_refreshed,
                R.string.ga_category_auth_refreshed,
                R.string.ga_label_response_error, true);
    }
}
