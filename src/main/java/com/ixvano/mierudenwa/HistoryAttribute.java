/*
 * Holds one history entry in seven generic fields plus a flag. Two sets of accessors reach the
 * same fields: plain setters and getters, and the call-screen setters whose mapping is listed
 * above setHistoryId, together with getKey, getValue and getAlternateValue. Because of this, the
 * two setters that share a field overwrite each other. labelFor chooses a label for a CallSession
 * from its type and, for SYSTEM sessions, its directive. toString joins StringTable fragments with
 * five of the fields. No setter validates its input, and every field starts at zero, null or
 * false.
 */
package com.ixvano.mierudenwa;

import java.io.Serializable;

public class HistoryAttribute implements Serializable {
    public static final int KIND_INCOMING = 0;
    public static final int KIND_OUTGOING = 1;
    
    /**
     * Written by setAddress or setText, and read by getAddress or getValue.
     */
    private String            address;
    
    /**
     * Only setLength writes this field, and toString prints it first.
     */
    private long            length;
    
    /**
     * Written by setName or setTextKana, and read by getName or getAlternateValue.
     */
    private String name;
    
    /**
     * Written by setTimestamp or setHistoryId, so whichever of the two runs last decides the
     * value.
     */
    private long       timestamp;
    
    /**
     * Written by setTitle or setKind, and read by getTitle or getKey.
     */
    private String            title;
    
    /**
     * Written by setType or setState, and read by getType.
     */
    private int type;
    
    /**
     * Written by setSize or setSequence, and read by getSize.
     */
    private long        size;
    
    private boolean flagged = false;
    public static final String PREFIX_SENT = "";
    public static final String PREFIX_RECEIVED = "";
    public static final String PREFIX_DRAFT = "";
    public static final String PREFIX_UNREAD = "";
    public static final String PREFIX_MISSED = "";
    public static final String PREFIX_REJECTED = "";

    /**
     * TTS, QUICK and RECOGNITION each return their own StringTable lookup. DTMF, and SYSTEM
     * directives other than CALL_END, fall through to the shared lookup at the end. Any other type
     * returns null.
     */
    public static String labelFor(CallSession session) {
        int subSequence;
        // The session and its type must be non-null, because a switch on a null enum throws
        // NullPointerException.
        switch (session.getType()) {
            case TTS:
                subSequence = StringTable.subSequence();
                return StringTable.subSequence(7, subSequence * 3 % subSequence != 0 ? StringHelper.substring("", 112) : "");
            case QUICK:
                subSequence = StringTable.subSequence();
                return StringTable.subSequence(4, subSequence * 4 % subSequence == 0 ? "" : StringHelper.substring("", 77));
            case SYSTEM:
                // A SYSTEM session that is not a directive takes the lookup after this block
                // instead of the shared one.
                if (session.isDirective()) {
                    // This null check keeps the inner switch from throwing; a directive session
                    // with no directive reaches the shared label.
                    if (session.getDirective() != null) {
                        switch (session.getDirective()) {
                            case CALL_END:
                                subSequence = StringTable.subSequence();
                                return StringTable.subSequence(235, subSequence * 3 % subSequence == 0 ? "" : StringTable.subSequence(42, ""));
                            default:
                                break;
                        }
                    }
                    // Breaking out of the outer switch sends the unmatched directives to the
                    // shared lookup below.
                    break;
                }
                subSequence = StringTable.subSequence();
                return StringTable.subSequence(4, subSequence * 3 % subSequence == 0 ? "" : StringHelper.substring("", 101));
            case DTMF:
                // DTMF has no label of its own and uses the shared lookup.
                break;
            case RECOGNITION:
                subSequence = StringTable.subSequence();
                return StringTable.subSequence(209, subSequence * 5 % subSequence != 0 ? StringHelper.substring("", 123) : "");
            default:
                return null;
        }
        // closed sessions and active ones without a matching direction share this label
        subSequence = StringTable.subSequence();
        return StringTable.subSequence(4, subSequence * 5 % subSequence == 0 ? "" : StringTable.subSequence(61, ""));
    }
    
    public int getType() {
        return type;
    }

    public void setType(int type){
        this.type = type;
    }
    
    public void setSize(long size){
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public long getSize() {
        return size;
    }

    public void setTimestamp(long timestamp){
        this.timestamp = timestamp;
    }
    
    public void setName(String name){
        this.name = name;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }
    
    public void setLength(long length){
        this.length = length;
    }

    public void setAddress(String address){
        this.address = address;
    }
    
    public void setTitle(String title){
        this.title = title;
    }
    
    // The names the call screen and the history screens use, on the fields MessageBatch maps:
    // length = id, timestamp = recent_call_id, size = display_order, title = type,
    // address = text, name = text_kana, type = tts_result.
    public void setHistoryId(long callId) {
        // This writes the same field as setTimestamp, so setting both keeps only the later value.
        this.timestamp = callId;
    }

    public void setSequence(long displayOrder) {
        this.size = displayOrder;
    }

    public void setKind(String type) {
        this.title = type;
    }

    public void setText(String text) {
        this.address = text;
    }

    public void setTextKana(String textKana) {
        this.name = textKana;
    }

    public void setState(int ttsResult) {
        this.type = ttsResult;
    }

    /**
     * These three getters read title, address and name, the fields that setKind, setText and
     * setTextKana fill.
     */
    public String getKey() {
        return title;
    }

    public String getValue() {
        return address;
    }

    public String getAlternateValue() {
        return name;
    }

    @Override
    public String toString(){
        // Appends StringTable fragments interleaved with length, timestamp, size, title and
        // address, in that order; name, type and flagged are never printed. A null title or
        // address is appended as the text "null" by StringBuilder.
        StringBuilder str = new StringBuilder();
        int subSequence = StringTable.subSequence();
        str.append(StringTable.subSequence(9, subSequence * 2 % subSequence != 0 ? StringHelper.substring("", 117) : ""));
        subSequence = StringTable.subSequence();
        str.append(StringTable.subSequence(4, subSequence * 5 % subSequence != 0 ? StringHelper.substring("", 68) : ""));
        str.append(this.length);
        subSequence = StringTable.subSequence();
        str.append(StringTable.subSequence(4, subSequence * 5 % subSequence != 0 ? StringTable.subSequence(90, "") : ""));
        subSequence = StringTable.subSequence();
        str.append(StringTable.subSequence(3, subSequence * 2 % subSequence != 0 ? StringHelper.substring("", 34) : ""));
        str.append(this.timestamp);
        subSequence = StringTable.subSequence();
        str.append(StringTable.subSequence(893, subSequence * 5 % subSequence == 0 ? "" : StringTable.subSequence(41, "")));
        subSequence = StringTable.subSequence();
        str.append(StringTable.subSequence(651, subSequence * 4 % subSequence != 0 ? StringHelper.substring("", 78) : ""));
        str.append(this.size);
        subSequence = StringTable.subSequence();
        str.append(StringTable.subSequence(943, subSequence * 3 % subSequence == 0 ? "" : StringTable.subSequence(92, "")));
        subSequence = StringTable.subSequence();
        str.append(StringTable.subSequence(1221, subSequence * 3 % subSequence == 0 ? "" : StringTable.subSequence(25, "")));
        str.append(this.title);
        subSequence = StringTable.subSequence();
        str.append(StringTable.subSequence(-95, subSequence * 5 % subSequence == 0 ? "" : StringHelper.substring("", 118)));
        subSequence = StringTable.subSequence();
        str.append(StringTable.subSequence(59, subSequence * 3 % subSequence != 0 ? StringHelper.substring("", 106) : ""));
        str.append(this.address);
        return str.append("").toString();
    }

    public String getAddress() {
        return address;
    }

    public long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }
    
    public long getTimestamp(){
        return this.timestamp;
    }

}
