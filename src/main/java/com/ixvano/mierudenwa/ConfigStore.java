package com.ixvano.mierudenwa;

import com.activeandroid.query.Select;
import com.ixvano.mierudenwa.database.MetaTable;

/** Keeps ConfigEntry values in the meta table, one row per key. */
public class ConfigStore {

    public ConfigEntry findByKey(String key) {
        MetaTable row = findRow(key);
        if (row == null) {
            return null;
        }
        ConfigEntry entry = new ConfigEntry();
        entry.setKey(row.key);
        entry.setValue(row.value);
        return entry;
    }

    public void insert(ConfigEntry entry) {
        MetaTable row = new MetaTable();
        row.key = entry.getKey();
        row.value = entry.getValue();
        row.save();
    }

    public void update(ConfigEntry entry) {
        MetaTable row = findRow(entry.getKey());
        row.value = entry.getValue();
        row.save();
    }

    private MetaTable findRow(String key) {
        return new Select().from(MetaTable.class).where("\"key\" = ?", key).executeSingle();
    }
}
