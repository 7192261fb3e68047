// Replacement for ActiveAndroid's From (com.activeandroid is served by no registry): builds a
// SELECT or DELETE on one model's table and runs it on the database ActiveAndroid opened.
// A blank where, orderBy or on clause adds nothing to the SQL, and a blank where's arguments are
// dropped. Identifiers are quoted; values are bound as parameters, booleans as 1/0.
package com.activeandroid.query;

import android.database.Cursor;
import android.text.TextUtils;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final String verb;
    private final Class<? extends Model> table;
    private final StringBuilder joins = new StringBuilder();
    private String where = "";
    private String orderBy = "";
    private final List<Object> arguments = new ArrayList<>();

    From(String verb, Class<? extends Model> table) {
        this.verb = verb;
        this.table = table;
    }

    public Join innerJoin(Class<? extends Model> other) {
        appendJoin(" INNER JOIN \"" + Cache.getTableName(other) + "\"");
        return new Join(this);
    }

    void appendJoin(String sql) {
        joins.append(sql);
    }

    public From where(String clause, Object... args) {
        if (!TextUtils.isEmpty(clause)) {
            where = clause;
            for (Object arg : args) {
                arguments.add(arg instanceof Boolean ? ((Boolean) arg ? 1 : 0) : arg);
            }
        }
        return this;
    }

    public From orderBy(String clause) {
        if (!TextUtils.isEmpty(clause)) {
            orderBy = clause;
        }
        return this;
    }

    public String toSql() {
        StringBuilder sql = new StringBuilder(verb).append(" FROM \"").append(Cache.getTableName(table)).append("\"").append(joins);
        if (!where.isEmpty()) {
            sql.append(" WHERE ").append(where);
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        return sql.toString();
    }

    public String[] getArguments() {
        String[] strings = new String[arguments.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(arguments.get(i));
        }
        return strings;
    }

    /** The rows of a SELECT; a DELETE is run and gives null. */
    public <T extends Model> List<T> execute() {
        if (verb.equals("DELETE")) {
            Cache.openDatabase().execSQL(toSql(), arguments.toArray());
            return null;
        }
        return query(toSql());
    }

    /** The first row of a SELECT, or null when there is none. */
    public <T extends Model> T executeSingle() {
        List<T> rows = query(toSql() + " LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> query(String sql) {
        List<T> rows = new ArrayList<>();
        Cursor cursor = Cache.openDatabase().rawQuery(sql, getArguments());
        try {
            while (cursor.moveToNext()) {
                Model row = table.getDeclaredConstructor().newInstance();
                row.loadFromCursor(cursor);
                rows.add((T) row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }
}
