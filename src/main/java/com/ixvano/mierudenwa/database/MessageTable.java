/*
 * ActiveAndroid model for the "message" table: message_id is unique, start and end are long
 * values, and new_flag marks the row with a boolean. Every column is NOT NULL.
 */
package com.ixvano.mierudenwa.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(id = "id", name = "message")
public class MessageTable extends Model {

    @Column(name = "message_format", notNull = true)
    public String messageFormat;

    @Column(name = "message_id", notNull = true, unique = true)
    public String messageId;

    @Column(name = "title", notNull = true)
    public String title;

    @Column(name = "text", notNull = true)
    public String text;

    @Column(name = "start", notNull = true)
    public long start;

    @Column(name = "end", notNull = true)
    public long end;

    @Column(name = "new_flag", notNull = true)
    public boolean newFlag;
}
