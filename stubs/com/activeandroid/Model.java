// Replacement for ActiveAndroid's Model (com.activeandroid is served by no registry): a row of the
// table its subclass's @Table names; the @Column fields are saved to and loaded from SQLite.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class Model {
    private Long id;

    public final Long getId() {
        return id;
    }

    /** Inserts the row when it is new (getId() then holds its id, -1 if SQLite refused it), updates it otherwise. */
    public final void save() {
        Table table = getClass().getAnnotation(Table.class);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(getClass())) {
                String key = "\"" + field.getAnnotation(Column.class).name() + "\"";
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(key);
                } else if (value instanceof String) {
                    values.put(key, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(key, (Boolean) value ? 1 : 0);
                } else {
                    values.put(key, ((Number) value).longValue());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String tableName = "\"" + table.name() + "\"";
        if (id == null) {
            id = Cache.database.insert(tableName, null, values);
        } else {
            Cache.database.update(tableName, values, "\"" + table.id() + "\" = ?", new String[] {id.toString()});
        }
    }

    /** The row with this id, or null when there is none. */
    public static <T extends Model> T load(Class<T> type, long id) {
        String idColumn = "\"" + type.getAnnotation(Table.class).id() + "\"";
        return new Select().from(type).where(idColumn + " = ?", id).executeSingle();
    }

    public final void loadFromCursor(Cursor cursor) {
        id = cursor.getLong(cursor.getColumnIndex(getClass().getAnnotation(Table.class).id()));
        try {
            for (Field field : columns(getClass())) {
                int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                Class<?> type = field.getType();
                if (type == String.class) {
                    field.set(this, cursor.getString(index));
                } else if (type == boolean.class) {
                    field.setBoolean(this, cursor.getInt(index) != 0);
                } else if (type == int.class) {
                    field.setInt(this, cursor.getInt(index));
                } else {
                    field.setLong(this, cursor.getLong(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<Field> columns(Class<?> type) {
        List<Field> columns = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class)) {
                columns.add(field);
            }
        }
        return columns;
    }
}
