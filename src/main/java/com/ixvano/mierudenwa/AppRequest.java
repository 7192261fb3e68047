/*
 * Describes one HTTP request for BaseHttpRequest whose URL ends in the app name given at
 * construction. Headers, body and URL are built again on each call from StringTable and
 * StringHelper lookups, so appName is the only state an instance keeps.
 */
package com.ixvano.mierudenwa;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppRequest extends BaseHttpRequest {
    /**
     * Appended unchanged to the end of every URL, and a null name appends the text "null".
     */
    private String appName;

    public AppRequest(Context context, String appName) {
        super(context);
        this.appName = appName;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Returns a new map on each call holding exactly one entry, with both its name and its
        // value looked up in StringTable.
        Map<String, String> map = new HashMap<>();
        int subSequence = StringTable.subSequence();
        String key = StringTable.subSequence(4, subSequence * 4 % subSequence == 0 ? "" : StringHelper.substring("", 15));
        int subSequence1 = StringTable.subSequence();
        map.put(
                key,
                StringTable.subSequence(1, subSequence1 * 5  % subSequence1 == 0 ? "" : StringHelper.substring("", 95))
        );
        return map;
    }

    @Override
    public String getBody() {
        // The request carries an empty body.
        return "";
    }

    @Override
    public String getUrl() {
        StringBuilder builder = new StringBuilder();
        int i = 1;
        int j;
        if (Integer.parseInt("0") != 0) {
            j = 1;
        } else {
            j = StringHelper.substring();
            i = 2;
        }
        // appContent is the fixed leading part of the URL, and appName follows it directly because
        // no separator is added here.
        String appContent = StringHelper.substring(j * i % j != 0 ? StringHelper.substring("", 100) : "", 5);

        if (Integer.parseInt("0") == 0) {
            builder.append(appContent);
        }
        return builder.append(this.appName).toString();
    }
}
