package com.ixvano.mierudenwa;

import android.content.Context;

public class ActivationDialogHelper
{
    private Context context;
    private ApiCallback config;
    
    public ActivationDialogHelper(final Context context, final ApiCallback config) {
        this.context = context;
        this.config = config;
    }
    
    public void register() {
        String number = "";
        try {
            final Payload payload = new Payload();
            final int seed = StringHelper.substring();
            payload.put(StringHelper.substring(seed * 5 % seed != 0 ? StringTable.subSequence(71, "") : "", 148));
            final int flag = Integer.parseInt("0");
            final AuthResponse2 fallback = null;
            int step;
            String text;
            JsonRequest request;
            if (flag != 0) {
                step = 8;
                text = "";
                request = null;
            }
            else {
                request = new JsonRequest(this.context);
                step = 5;
                text = "";
            }
            if (step != 0) {
                request.setPayload(payload);
            }
            else {
                request = null;
                number = text;
            }
            request.execute(Integer.parseInt("0") == 0 ? new AuthResponse2() : fallback, this.config);
        }
        catch (DecodeFailureException ex) {}
    }
}
