package com.ixvano.mierudenwa;

import android.content.Context;
import android.provider.ContactsContract;

import java.io.Serializable;

/** One phone number of a contact: the number, its type or custom label, and whether the label shows. */
public class ContactEntry implements Serializable {
    private String number;
    private int type;
    private String label;
    private boolean visible = true;

    public String getNumber() {
        return number;
    }

    public String getPhoneNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCustomLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** The contacts app's name for the number's type. */
    public String getTypeLabel(Context context) {
        return ContactsContract.CommonDataKinds.Phone.getTypeLabel(context.getResources(), type, label).toString();
    }

    public boolean isLabelShown() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
