/*
 * Callback for clicks and long clicks on an item view, given its position.
 */
package com.ixvano.mierudenwa;

import android.view.View;

public interface ViewEventListener {
    void onItemLongClick(View view, int position);
    void onItemClick(View view, int position);
}
