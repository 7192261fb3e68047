/*
 * ActiveAndroid model for "fixed_phrase": phrase and display_order are each unique, so swapping
 * two rows' order values directly would fail the constraint.
 */
package com.ixvano.mierudenwa.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "fixed_phrase", id = "id")
public class FixedPhraseTable extends Model {
    @Column(name = "phrase", notNull = true, unique = true)
    public String phrase;
    @Column(name = "display_order", notNull = true, unique = true)
    public long displayOrder;
}
