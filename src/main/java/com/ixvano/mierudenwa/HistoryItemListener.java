package com.ixvano.mierudenwa;

import android.view.View;

/** What HistoryAdapter reports: a tapped row, and a row checked or unchecked in edit mode. */
public interface HistoryItemListener {
    void onItemClick(View view, int position);

    void onCheckedChanged(int position);
}
