/*
 * ActiveAndroid model for "recent_call_tags": non-null key/value pairs grouped by a plain long
 * recent_call_id, with no uniqueness on key.
 */
package com.ixvano.mierudenwa.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "recent_call_tags", id = "id")
public class RecentCallTagsTable extends Model {

    @Column(name = "recent_call_id", notNull = true)
    public long recentCallId;

    @Column(name = "key", notNull = true)
    public String key;

    @Column(name = "value", notNull = true)
    public String value;
}
