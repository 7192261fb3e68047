package com.ixvano.mierudenwa.activity.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

// Caution rows of the activation and setting screens
public class ActivationCautionView {

    // Replaces the rows of the list with one row per message
    public static void addCautions(Context context, LinearLayout list, List<String> cautions) {
        list.removeAllViews();
        for (String caution : cautions) {
            TextView row = new TextView(context);
            row.setText(caution);
            list.addView(row);
        }
    }
}
