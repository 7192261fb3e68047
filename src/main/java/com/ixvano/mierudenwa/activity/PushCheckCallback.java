/*
 * Processes the reply to a push-status check that MainActivity starts. Both callbacks first ask
 * isPushCheckActive, and when the check is no longer active they only call endPushCheck, so a late
 * reply shows no dialog. A 200 PushStatusResponse whose config result matches a fixed string
 * schedules a delayed push-failure dialog on a main-looper Handler kept in MainActivity. An
 * authorize error list, or any other outcome, ends the check and shows a push error dialog at
 * once.
 */
package com.ixvano.mierudenwa.activity;

import android.os.Handler;
import android.os.Looper;

import com.ixvano.mierudenwa.ApiCallback;
import com.ixvano.mierudenwa.Response2;
import com.ixvano.mierudenwa.AuthResponse;
import com.ixvano.mierudenwa.Logger;
import com.ixvano.mierudenwa.PushStatusResponse;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringHelper;

import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

/**
 * プッシュ状態チェック
 */
public class PushCheckCallback implements ApiCallback {
    /**
     * 呼び出し元クラスの参照
     */
    public final MainActivity mainActivity;

    /**
     * コンストラクタ
     *
     * @param mainActivity 呼び出し元クラス
     */
    public PushCheckCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public <T extends Response2> void onFailure() {
        if (!MainActivity.isPushCheckActive(mainActivity)) {
            MainActivity.endPushCheck(mainActivity);
            return;
        }

        // During an active check, a network failure ends it before the alert is shown.
        MainActivity.endPushCheck(mainActivity);
        MainActivity.showAlertDialog(mainActivity,
                R.string.dialog_error_push_network,
                MainActivity.getPushCategory(mainActivity),
                R.string.ga_label_network_error, false);
    }

    @Override
    public <T extends Response2> void onResponse(T response) {
        if (!MainActivity.isPushCheckActive(mainActivity)) {
            MainActivity.endPushCheck(mainActivity);

            return;
        }

        AuthResponse authResponse;

        if ((response instanceof PushStatusResponse) && (response.getStatusCode() == HttpsURLConnection.HTTP_OK)) {
            PushStatusResponse pushResponse = (PushStatusResponse) response;

            authResponse = pushResponse.getConfig();

            if (authResponse != null) {
                Logger.debug(StringHelper.substring("", 1015) + authResponse.toString());

                if ((authResponse.getResult() != null)
                        && (StringHelper.substring("", 6)).equals(authResponse.getResult())) {
                    // The Handler is bound to the main looper, so the delayed dialog runs on the
                    // UI thread whichever thread delivers this callback; it is stored in
                    // MainActivity and read back on the next line.
                    MainActivity.setHandler(mainActivity, new Handler(Looper.getMainLooper()));
                    // The delay is 15 × 1000 = 15000 ms; when it elapses, cancelPushCheck runs
                    // before the error dialog is shown.
                    MainActivity.getHandler(mainActivity).postDelayed(() -> {
                        // プッシュ失敗のエラーを表示
                        MainActivity.cancelPushCheck(mainActivity);
                        MainActivity.showPushErrorDialog(mainActivity,
                                R.string.dialog_error_push,
                                MainActivity.getPushCategory(mainActivity), R.string.ga_label_response_error_other);
                    }, 15 * 1000L);
                    // Returning without endPushCheck leaves the check active while the delay runs.
                    return;
                }

                ArrayList<String> scnList = authResponse.getAuthorizeErrors();
                // Any non-empty authorize error list counts here, unlike the contract check, which
                // looks for one particular entry.
                if ((scnList != null) && (scnList.size() != 0)) {
                    // SCNトークンの場合
                    MainActivity.endPushCheck(mainActivity);
                    MainActivity.showPushErrorDialog(mainActivity,
                            R.string.dialog_error_push_scn,
                            MainActivity.getPushCategory(mainActivity), R.string.ga_label_response_error_scn_token);
                    return;
                }
            }
        }
        // Reached for a wrong type, a non-OK status, a null config, or a result that matches
        // neither case above.
        MainActivity.endPushCheck(mainActivity);
        MainActivity.showPushErrorDialog(mainActivity,
                R.string.dialog_error_push,
                MainActivity.getPushCategory(mainActivity), R.string.ga_label_response_error_other);
    }
}
