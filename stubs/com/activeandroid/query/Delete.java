// Replacement for ActiveAndroid's Delete (com.activeandroid is served by no registry): starts a
// DELETE.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public From from(Class<? extends Model> table) {
        return new From("DELETE", table);
    }
}
