/*
 * Serializable holder for a name, a formatted number and a linked ContactItem. The getters and
 * setters map to fields whose names differ: getName and setName use token, and the number
 * accessors use userId. toString joins decoded labels with these three values for debugging.
 * Serializing also requires the ContactItem to be serializable whenever record is set.
 */
package com.ixvano.mierudenwa;

import java.io.Serializable;

public class Connection2 implements Serializable {

    /**
     * Backing field for getName and setName.
     */
    private String token;

    /**
     * Backing field for getFormattedNumber and setFormattedNumber.
     */
    private String userId;

    private ContactItem record;

    public String getFormattedNumber() {
        return userId;
    }

    public ContactItem getRecord() {
        return record;
    }

    public String getName() {
        return token;
    }

    public void setRecord(ContactItem contactItem) {
        this.record = contactItem;
    }

    @Override
    public String toString() {
        // Output order is decoded label text, userId, more label text, token, label, then record.
        // StringBuilder prints null fields as "null", and record appears through its own toString.
        StringBuilder sb = new StringBuilder();

        int key = StringDecoder.subSequence();
        sb.append(StringDecoder.subSequence(4,
                key * 2 % key == 0 ? "" : StringDecoder.subSequence(104, "")));
        key = StringDecoder.subSequence();
        sb.append(StringDecoder.subSequence(-56,
                key * 3 % key == 0 ? "" : TextDecoder.substring("", 82)));
        sb.append(userId);
        key = StringDecoder.subSequence();
        sb.append(StringDecoder.subSequence(4,
                key * 5 % key != 0 ? StringDecoder.subSequence(23, "") : ""));
        key = StringDecoder.subSequence();
        sb.append(StringDecoder.subSequence(60,
                key * 3 % key == 0 ? "" : StringDecoder.subSequence(61, "")));
        sb.append(token);
        key = StringDecoder.subSequence();
        sb.append(StringDecoder.subSequence(-67,
                key * 2 % key != 0 ? StringDecoder.subSequence(12, "") : ""));
        sb.append(record);
        sb.append("");
        return sb.toString();
    }

    public void setName(String token) {
        this.token = token;
    }

    public void setFormattedNumber(String userId) {
        this.userId = userId;
    }
}
