// Replacement for ActiveAndroid's Cache (com.activeandroid is served by no registry):
// holds the database ActiveAndroid.initialize opened.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Table;

public final class Cache {
    static SQLiteDatabase database;

    private Cache() {
    }

    public static SQLiteDatabase openDatabase() {
        return database;
    }

    public static String getTableName(Class<? extends Model> type) {
        return type.getAnnotation(Table.class).name();
    }
}
