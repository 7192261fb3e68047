/*
 * Assembles a PushRegistrationInfo from the SCN token, the push token, this app's package name and
 * a device type string. It then hands the record to a new HttpRequest, which runs with the
 * caller's ApiCallback. The context and listener are kept from construction and reused on every
 * send.
 */
package com.ixvano.mierudenwa;

import android.content.Context;

public class AuthRequest {

    private Context context;
    private ApiCallback listener;

    public AuthRequest(Context context, ApiCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    public void send(String scnToken, String pushToken) {

        PushRegistrationInfo registration = new PushRegistrationInfo();
        registration.setScnToken(scnToken);
        int key = StringTable.subSequence();
        registration.setUeType(StringTable.subSequence(8,
                key * 5 % key == 0 ? "" : StringHelper.substring("", 77)));
        String responseFlag = "";
        // Integer.parseInt("0") is zero, so the else branch always runs: the push token is set and
        // step becomes 12. That makes the package name get set and step drop to 0. The second test
        // also sees zero, so step becomes 2 and setRequest is reached before execute.
        int flag = Integer.parseInt("0");
        String pendingFlag = "";
        int step;
        String text;
        if (flag != 0) {
            step = 4;
            text = "";
        } else {
            registration.setPushToken(pushToken);
            step = 12;
            text = "";
        }
        if (step != 0) {
            registration.setPackageName(context.getPackageName());
            step = 0;
            text = "";
        } else {
            step += 7;
        }
        int flag2 = Integer.parseInt("0");
        DataResponse response = null;
        HttpRequest request;
        if (flag2 != 0) {
            step += 11;
            pendingFlag = text;
            request = null;
        } else {
            request = new HttpRequest(context);
            step += 2;
        }
        if (step != 0) {
            request.setRequest(registration);
        } else {
            responseFlag = pendingFlag;
            request = null;
        }

        request.execute(Integer.parseInt("0") == 0 ? new DataResponse() : response, listener);
    }
}
