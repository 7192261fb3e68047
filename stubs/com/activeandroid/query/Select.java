// Replacement for ActiveAndroid's Select (com.activeandroid is served by no registry): starts a
// SELECT of whole rows.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    public From from(Class<? extends Model> table) {
        return new From("SELECT *", table);
    }
}
