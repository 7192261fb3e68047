package com.ixvano.mierudenwa;

/** A key and its value, kept by ConfigStore. */
public class ConfigEntry {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
