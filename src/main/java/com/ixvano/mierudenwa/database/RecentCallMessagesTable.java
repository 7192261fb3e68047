/*
 * ActiveAndroid model for "recent_call_messages": each row carries a recent_call_id as a plain
 * long, with text, a TTS result, an order and a type. text_kana is the only nullable column.
 */
package com.ixvano.mierudenwa.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "recent_call_messages", id = "id")
public class RecentCallMessagesTable extends Model {

    @Column(name = "recent_call_id", notNull = true)
    public long recentCallId;

    @Column(name = "text", notNull = true)
    public String text;

    @Column(name = "tts_result", notNull = true)
    public int ttsResult;

    @Column(name ="display_order", notNull = true)
    public long displayOrder;

    @Column(name = "type", notNull = true)
    public String type;

    @Column(name = "text_kana")
    public String textKana;
}
