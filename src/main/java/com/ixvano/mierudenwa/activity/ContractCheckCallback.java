/*
 * Handles the reply to the contract check that MainActivity uses to recover authentication.
 * onFailure sends a network-error analytics event, then either hands over to the device-change
 * flow or returns the activity to IDLE. onResponse accepts only a ContractResponse with HTTP
 * status 200 and a non-null ContractInfo. When the result code matches and a token and a parseable
 * expiry are present, it stores both and calls reissueAuth. Every other path sets IDLE, clears
 * auth info and shows an error or alert dialog.
 */
package com.ixvano.mierudenwa.activity;

import com.ixvano.mierudenwa.Analytics;
import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.ApiCallback;
import com.ixvano.mierudenwa.Response2;
import com.ixvano.mierudenwa.AppConstants;
import com.ixvano.mierudenwa.ContractInfo;
import com.ixvano.mierudenwa.ContractResponse;
import com.ixvano.mierudenwa.Logger;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringHelper;
import com.ixvano.mierudenwa.TextHelper;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * 認証情報の復旧
 */
public class ContractCheckCallback implements ApiCallback {

    /**
     * 呼び出し元クラスの参照
     */
    public final MainActivity mainActivity;

    /**
     * コンストラクタ
     *
     * @param mainActivity 呼び出し元クラス
     */
    public ContractCheckCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public <T extends Response2> void onFailure() {
        Integer action = R.string.ga_action_alert;
        Integer label = R.string.ga_label_network_error;
        // The event goes under the auth-refresh category with the alert action, the network-error
        // label and a value of 1.
        Analytics.sendEvent(R.string.ga_category_auth_refresh, action, label, 1L);

        // スマフォの変更を確認
        if (!TextHelper.isEmpty(MainActivity.getDeviceId(mainActivity))
                && !MainActivity.getDeviceId(mainActivity).equals(AnalyticsTracker.loadDeviceId(mainActivity.getApplicationContext()))) {
            // Reached when the activity holds a non-empty device ID that differs from the one
            // AnalyticsTracker stored; the return skips the IDLE update below.
            MainActivity.onDeviceChanged(mainActivity);
            return;
        }

        // With no device change, a failure only ends the busy state, and stored auth info is kept,
        // unlike the error paths in onResponse.
        this.mainActivity.updateStatus(MainActivity.Status.IDLE);
    }

    @Override
    public <T extends Response2> void onResponse(T response) {
        // These stay null unless the success branch fills them.
        String baseToken = null;
        String arToken = null;
        String extDeviceId = null;

        // Any other response type or status code skips to the generic error at the end of the
        // method.
        if ((response instanceof ContractResponse) && (response.getStatusCode() == 200)) {
            ContractResponse contractResponse = (ContractResponse) response;

            ContractInfo contract = contractResponse.getResult();

            if (contract != null) {
                Logger.debug(StringHelper.substring("", 34) + contract.toString());

                // The result is compared with a fixed string from StringHelper; on a match the
                // token path runs, otherwise the error lists below are examined.
                if (contract.getResult() != null
                        && StringHelper.substring("", 1363).equals(contract.getResult())) {
                    baseToken = contract.getScnToken();
                    arToken = contract.getScnTokenExpirationDate();
                    if ((baseToken != null) & (arToken != null)) {
                        try {
                            // The parsed date is discarded, so the parse serves only as a format
                            // check: an expiry that cannot be parsed is never saved.
                            AppConstants.DATE_FORMAT.parse(arToken);
                        } catch (ParseException e) {
                            Logger.error(e.getMessage(), e);

                            this.mainActivity.updateStatus(MainActivity.Status.IDLE);

                            this.mainActivity.clearAuthInfo();

                            MainActivity.showErrorDialog(mainActivity,
                                    R.string.dialog_error_auth_refresh,
                                    R.string.ga_category_auth_refresh,
                                    R.string.ga_label_response_error_other, true);
                            return;
                        }

                        // The token and its limit are saved before reissueAuth, so both are
                        // already stored when re-registration starts.
                        AnalyticsTracker.saveToken(mainActivity.getApplicationContext(), baseToken);

                        AnalyticsTracker.saveTokenLimit(mainActivity.getApplicationContext(), arToken);

                        // 認証情報の再採番
                        extDeviceId = contract.getJsessionid();
                        // The session ID from the contract is passed as the external device ID,
                        // and the return skips the fallback error.
                        MainActivity.reissueAuth(mainActivity, extDeviceId, baseToken, arToken);
                        return;
                    }

                    // トークンが揃っていない場合は一覧を確認せずエラー
                    this.mainActivity.updateStatus(MainActivity.Status.IDLE);

                    this.mainActivity.clearAuthInfo();

                    MainActivity.showErrorDialog(mainActivity,
                            R.string.dialog_error_auth_refresh,
                            R.string.ga_category_auth_refresh,
                            R.string.ga_label_response_error_other, true);
                    return;
                }

                // Reached only when the result is null or does not match the success string.
                ArrayList<String> scnList = contract.getAuthorizeErrors();
                ArrayList<String> info = contract.getContractErrors();

                // Authorize errors are checked before contract errors, so a reply carrying both
                // shows the SCN alert; only one specific entry triggers it, and any other entry
                // falls through.
                if ((scnList != null) && (scnList.contains(StringHelper.substring("", 1485)))) {
                    this.mainActivity.updateStatus(MainActivity.Status.IDLE);

                    this.mainActivity.clearAuthInfo();

                    MainActivity.showAlertDialog(mainActivity,
                            R.string.dialog_error_auth_scn_refresh,
                            R.string.ga_category_auth_refresh,
                            R.string.ga_label_response_error_scn_token, true);
                    return;
                }

                // A non-empty contract error list gives the contract-disabled alert, while a null
                // or empty list falls to the generic error.
                if ((info != null) && (info.size() != 0)) {
                    // 確認情報あり
                    this.mainActivity.updateStatus(MainActivity.Status.IDLE);

                    this.mainActivity.clearAuthInfo();

                    MainActivity.showAlertDialog(mainActivity,
                            R.string.dialog_error_auth_contract_disabled,
                            R.string.ga_category_auth_refresh,
                            R.string.ga_label_response_error_contact, true);
                    return;
                }
            }
        }
        // The fallback covers a wrong type, a non-200 status, a null contract, and a failure
        // result with no recognised error.
        this.mainActivity.updateStatus(MainActivity.Status.IDLE);

        this.mainActivity.clearAuthInfo();

        MainActivity.showErrorDialog(mainActivity,
                R.string.dialog_error_auth_refresh,
                R.string.ga_category_auth_refresh,
                R.string.ga_label_response_error_other, true);
    }
}
