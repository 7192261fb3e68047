package com.ixvano.mierudenwa.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "error_word_correction", id = "id")
public class ErrorWordCorrectionTable extends Model {
    @Column(name = "word_before", notNull = true)
    public String wordBefore;
    @Column(name = "word_after", notNull = true)
    public String wordAfter;
    @Column(name = "display_order", notNull = true)
    public long displayOrder;
}
