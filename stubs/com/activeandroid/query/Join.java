// Replacement for ActiveAndroid's Join (com.activeandroid is served by no registry): the ON
// clause of an INNER JOIN.
package com.activeandroid.query;

import android.text.TextUtils;

public final class Join {
    private final From from;

    Join(From from) {
        this.from = from;
    }

    /** A blank clause adds no ON (the join then pairs every row with every row). */
    public From on(String clause) {
        if (!TextUtils.isEmpty(clause)) {
            from.appendJoin(" ON " + clause);
        }
        return from;
    }
}
