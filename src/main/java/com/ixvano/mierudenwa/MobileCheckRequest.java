package com.ixvano.mierudenwa;

import android.content.Context;

public class MobileCheckRequest
{
    private Context context;
    private ApiCallback listener;

    public MobileCheckRequest(Context context, ApiCallback listener)
    {
        this.context = context;
        this.listener = listener;
    }


    public void submitRequest(String scnToken, boolean setting)
    {
        UserSettings userSettings = new UserSettings();
        userSettings.setScnToken(scnToken);
        userSettings.setSettingState(setting ? 1 : 0);
        int width = StringTable.subSequence();
        userSettings.setGuidanceState(StringTable.subSequence(-101, width * 4 % width != 0? StringDecoder.substring("", 126): ""));
        int width2 = StringTable.subSequence();
        userSettings.setLanguageType(StringTable.subSequence(33, width2 * 3 % width2 == 0? "": StringTable.subSequence(37, "")));

        JsonRequest2 jsonRequest = Integer.parseInt("0") != 0? null: new JsonRequest2(context);
        jsonRequest.setBody(userSettings);
        jsonRequest.execute(Integer.parseInt("0") == 0? new ProfileResponse(): null, listener);
    }
}
