/*
 * ActiveAndroid model for the "blacklist" table, keyed by "id": each row ties a phone number to a
 * blacklist id and an apply order, and all three columns are NOT NULL.
 */
package com.ixvano.mierudenwa.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "blacklist", id = "id")
public class BlacklistTable extends Model {

    @Column(name = "phone_number", notNull = true)
    public String phoneNumber;

    @Column(name = "blacklist_id", notNull = true)
    public String blacklistId;

    @Column(name = "apply_order", notNull = true)
    public long applyOrder;
}
