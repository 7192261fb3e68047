// Replacement for ActiveAndroid (com.activeandroid is served by no registry): opens the app's
// SQLite database, creates the tables of the models the manifest lists, and runs transactions.
package com.activeandroid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;

public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    /** Opens the database named by the manifest's AA_DB_NAME and creates the tables of AA_MODELS. */
    public static void initialize(Context context) {
        Bundle metaData;
        try {
            metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Cache.database = context.openOrCreateDatabase(metaData.getString("AA_DB_NAME"), Context.MODE_PRIVATE, null);
        for (String name : metaData.getString("AA_MODELS").split(",")) {
            try {
                Cache.database.execSQL(createTableSql(Class.forName(name.trim()).asSubclass(Model.class)));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void beginTransaction() {
        Cache.database.beginTransaction();
    }

    public static void setTransactionSuccessful() {
        Cache.database.setTransactionSuccessful();
    }

    public static void endTransaction() {
        Cache.database.endTransaction();
    }

    private static String createTableSql(Class<? extends Model> type) {
        Table table = type.getAnnotation(Table.class);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table.name())
                .append("\" (\"").append(table.id()).append("\" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : Model.columns(type)) {
            Column column = field.getAnnotation(Column.class);
            sql.append(", \"").append(column.name()).append(field.getType() == String.class ? "\" TEXT" : "\" INTEGER");
            if (column.notNull()) {
                sql.append(" NOT NULL");
            }
            if (column.unique()) {
                sql.append(" UNIQUE");
            }
        }
        return sql.append(")").toString();
    }
}
