package com.ixvano.mierudenwa;

import android.view.View;

public interface ViewEventListener {
    void onViewShown(View view, int position);
    void onViewHidden(View view, int position);
}
