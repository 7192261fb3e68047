/*
 * ActiveAndroid key/value model for "meta": key is not unique, so duplicate keys are allowed, and
 * value may be null.
 */
package com.ixvano.mierudenwa.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(id = "id", name = "meta")
public class MetaTable extends Model {

    @Column(name = "key", notNull = true)
    public String key;

    @Column(name = "value")
    public String value;
}
