/*
 * Serializable holder for a label, a two-part name list and a matching two-part reading list.
 * Index 0 and index 1 of each list are read as separate parts or joined together. Every getter
 * returns an empty string when its list is null and skips null elements. Any getter that reads
 * index 1 throws IndexOutOfBoundsException if the list has fewer than two elements.
 */
package com.ixvano.mierudenwa;

import java.io.Serializable;
import java.util.ArrayList;

public class HistoryContent implements Serializable {
    /**
     * Readings list. getGivenNameReading uses index 0 and getFamilyNameReading uses index 1.
     */
    private ArrayList<String> VMLanguage;
    /**
     * Names list. getFirstName uses index 0 and getLastName uses index 1.
     */
    private ArrayList<String> from;
    /**
     * Label text, read and written through getLabel and setLabel.
     */
    private String to;


    public String getLabel() {
        return this.to;
    }


    public ArrayList<String> getNames() {
        return this.from;
    }

    /**
     * Joins index 0 and index 1 with no separator, so ["A", "B"] gives "AB". A null element is
     * skipped, so [null, "B"] gives "B".
     */
    public String getFullName() {

        String str = "";
        if (this.from != null) {
            if (this.from.get(0) != null) {
                StringBuilder sb = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    str = "";
                    sb.append("");
                }
                sb.append(this.from.get(0));
                str = sb.toString();
            }
            // This reads index 1 whenever the list is non-null, so a one-element list throws here
            // even if index 0 was fine.
            if (this.from.get(1) != null) {
                StringBuilder sb2 = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    sb2.append(str);
                }
                sb2.append(this.from.get(1));
                str = sb2.toString();
            }
        }
        return str;
    }

    public void setLabel(String label) {
        this.to = label;
    }

    public ArrayList<String> getNameReadings() {
        return this.VMLanguage;
    }

    public void setNames(ArrayList<String> from) {
        this.from = from;
    }

    /**
     * Returns index 1 of the names list, or an empty string when the list or that element is null.
     */
    public String getLastName() {
        String str = "";
        if (this.from != null && this.from.get(1) != null) {
            StringBuilder sb = new StringBuilder();
            if (Integer.parseInt("0") != 0) {
                str = "";
            } else {
                str = "";
                sb.append("");
            }
            sb.append(this.from.get(1));
            str = sb.toString();
        }
        return str;
    }

    /**
     * Returns index 0 of the names list, or an empty string when the list or that element is null.
     */
    public String getFirstName() {
        String str = "";
        if (this.from != null && this.from.get(0) != null) {
            StringBuilder sb = new StringBuilder();
            if (Integer.parseInt("0") != 0) {
                str = "";
            } else {
                str = "";
                sb.append("");
            }
            sb.append(this.from.get(0));
            str = sb.toString();
        }
        return str;
    }

    /**
     * Returns index 0 of the readings list, or an empty string when the list or that element is
     * null.
     */
    public String getGivenNameReading() {
        String str = "";
        if (this.VMLanguage != null && this.VMLanguage.get(0) != null) {
            StringBuilder sb = new StringBuilder();
            if (Integer.parseInt("0") != 0) {
                str = "";
            } else {
                str = "";
                sb.append("");
            }
            sb.append(this.VMLanguage.get(0));
            str = sb.toString();
        }
        return str;
    }

    /**
     * Works like getFullName but on the readings list: ["x", "y"] gives "xy".
     */
    public String getNameReading() {
        String str = "";
        if (this.VMLanguage != null) {
            if (this.VMLanguage.get(0) != null) {
                StringBuilder sb = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    str = "";
                    sb.append("");
                }
                sb.append(this.VMLanguage.get(0));
                str = sb.toString();
            }
            if (this.VMLanguage.get(1) != null) {
                StringBuilder sb2 = new StringBuilder();
                if (Integer.parseInt("0") == 0) {
                    sb2.append(str);
                }
                sb2.append(this.VMLanguage.get(1));
                str = sb2.toString();
            }
        }
        return str;
    }

    /**
     * True only when both the joined names and the joined readings are empty, which includes both
     * lists being null. Returns false if SetterException is thrown.
     */
    public boolean isEmpty2() {
        try {
            return getFullName().isEmpty() && getNameReading().isEmpty();
        } catch (SetterException e) {
            return false;
        }
    }

    /**
     * Returns index 1 of the readings list, or an empty string when the list or that element is
     * null.
     */
    public String getFamilyNameReading() {
        String str = "";
        if (this.VMLanguage != null && this.VMLanguage.get(1) != null) {
            StringBuilder sb = new StringBuilder();
            if (Integer.parseInt("0") != 0) {
                str = "";
            } else {
                str = "";
                sb.append("");
            }
            sb.append(this.VMLanguage.get(1));
            str = sb.toString();
        }
        return str;
    }

    public void setNameReadings(ArrayList<String> readings) {
        this.VMLanguage = readings;
    }

}
