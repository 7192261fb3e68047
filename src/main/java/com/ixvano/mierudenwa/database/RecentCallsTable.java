/*
 * ActiveAndroid model for "recent_calls": the phone number, start and end times as longs, an
 * integer sr_type and a boolean lock status. All of them are NOT NULL.
 */
package com.ixvano.mierudenwa.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "recent_calls", id = "id")
public class RecentCallsTable extends Model {

    @Column(name = "phone_number", notNull = true)
    public String phoneNumber;

    @Column(name = "call_start_time", notNull = true)
    public long callStartTime;

    @Column(name = "call_end_time", notNull = true)
    public long callEndTime;

    @Column(name = "sr_type", notNull = true)
    public int srType;

    @Column(name = "lock_status", notNull = true)
    public boolean lockStatus;
}
