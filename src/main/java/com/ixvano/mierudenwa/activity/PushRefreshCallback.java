/*
 * Handles the reply to a push refresh request. Both callbacks set MainActivity to IDLE first, so
 * the status is reset before any dialog appears. onResponse requires a DataResponse with HTTP_OK,
 * a non-null AuthorizeResponse, and a result equal to a fixed StringTable string. Only then is the
 * current device ID saved through AnalyticsTracker; each failed check instead shows the
 * push-refresh error dialog.
 */
package com.ixvano.mierudenwa.activity;

import com.ixvano.mierudenwa.AnalyticsTracker;
import com.ixvano.mierudenwa.ApiCallback;
import com.ixvano.mierudenwa.Response2;
import com.ixvano.mierudenwa.AuthorizeResponse;
import com.ixvano.mierudenwa.DataResponse;
import com.ixvano.mierudenwa.Logger;
import com.ixvano.mierudenwa.R;
import com.ixvano.mierudenwa.StringTable;

import javax.net.ssl.HttpsURLConnection;

/**
 * プッシュ更新
 */
public class PushRefreshCallback implements ApiCallback {
    /**
     * 呼び出し元クラスの参照
     */
    public final MainActivity mainActivity;

    /**
     * コンストラクタ
     *
     * @param mainActivity 呼び出し元クラス
     */
    public PushRefreshCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public <T extends Response2> void onFailure() {
        // Logs the class name joined to a method name taken from the current thread's stack trace.
        Logger.trace(getClass().getName() + "" + Thread.currentThread().getStackTrace()[2].getMethodName());

        // A network failure only resets the status and shows no dialog.
        this.mainActivity.updateStatus(MainActivity.Status.IDLE);
    }

    @Override
    public <T extends Response2> void onResponse(T response) {
        Logger.trace(getClass().getName() + "" + Thread.currentThread().getStackTrace()[2].getMethodName());

        this.mainActivity.updateStatus(MainActivity.Status.IDLE);

        if (!(response instanceof DataResponse) || (response.getStatusCode() != HttpsURLConnection.HTTP_OK)) {
            MainActivity.showErrorDialog(mainActivity,
                    R.string.dialog_error_push_refresh,
                    R.string.ga_category_push_refresh,
                    R.string.ga_label_response_error_other, true);
            return;
        }

        DataResponse dataResponse = (DataResponse) response;
        AuthorizeResponse authorize = dataResponse.getData();

        if (authorize == null) {
            MainActivity.showErrorDialog(mainActivity,
                    R.string.dialog_error_push_refresh,
                    R.string.ga_category_push_refresh,
                    R.string.ga_label_response_error_other, true);
            return;
        }

        Logger.debug(StringTable.subSequence(79, "") + authorize.toString());

        // A null result is tested first, so equals is never reached with a missing value.
        if (authorize.getResult() == null
                || !(StringTable.subSequence(-3, "").equals(authorize.getResult()))) {
            MainActivity.showErrorDialog(mainActivity,
                    R.string.dialog_error_push_refresh,
                    R.string.ga_category_push_refresh,
                    R.string.ga_label_response_error_other, true);
            return;
        }

        // Only a fully successful refresh records the device ID; the auth callbacks compare
        // getDeviceId with AnalyticsTracker.loadDeviceId to detect a device change.
        AnalyticsTracker.saveDeviceId(mainActivity.getApplicationContext(),
                MainActivity.getDeviceId(mainActivity));
    }
}
