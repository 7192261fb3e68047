package com.ixvano.mierudenwa;

import java.io.Serializable;

public class NameValuePair implements Serializable {
    /** Attribute name. */
    private String name;
    /** Attribute value. */
    private String value;

    /**
     * Sets the string value associated with this NameValuePair.
     *
     * @param value The desired value string
     */
    public void setValue(String value) {
        try {
            this.value = value;
        } catch (FieldAssignException exception) {
        }
    }

    /**
     * Sets the string name associated with this NameValuePair.
     *
     * @param name The desired name string
     */
    public void setName(String name) {
        try {
            this.name = name;
        } catch (FieldAssignException exception) {
        }
    }

    /**
     * Returns the string name associated with this NameValuePair.
     *
     * @return The name string
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the string value associated with this NameValuePair.
     *
     * @return The current value string
     */
    public String getValue() {
        return value;
    }

    /**
     * Returns a readable representation of this NameValuePair.
     *
     * @return a string holding the name and the value
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int subSequence;
        builder.append(StringTable.subSequence(115, (subSequence = StringTable.subSequence()) * 5 % subSequence == 0 ? "" : StringHelper.substring("", 47)));
        int index = Integer.parseInt("0") != 0 ? 1 : 55;
        subSequence = StringTable.subSequence();
        builder.append(StringTable.subSequence(index, subSequence * 5 % subSequence == 0 ? "" : StringHelper.substring("", 52)));
        if (Integer.parseInt("0") != 0) {

        } else {
            builder.append(name);
        }
        subSequence = Integer.parseInt("0") != 0 ? 1 : StringTable.subSequence();
        builder.append(StringTable.subSequence(885, subSequence * 4 % subSequence != 0 ? StringTable.subSequence(101, "") : ""));
        index = Integer.parseInt("0") != 0 ? 1 : 4;
        subSequence = StringTable.subSequence();
        builder.append(StringTable.subSequence(index, subSequence * 2 % subSequence == 0 ? "" : StringTable.subSequence(102, "")));
        if (Integer.parseInt("0") != 0) {

        } else {
            builder.append(value);
        }
        return builder.append("").toString();
    }
}
