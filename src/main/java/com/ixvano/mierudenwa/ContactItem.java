package com.ixvano.mierudenwa;

import com.ixvano.mierudenwa.AnalyticsTracker.Settings2.GuidanceMode;

import java.util.ArrayList;

/**
 * One row of the contact list: a contact with its names, their readings and its phone numbers,
 * or a section header or divider between contacts.
 * Names and readings are kept as read from the phone's contacts: [given, family].
 */
public class ContactItem {
    public enum ItemType {
        HEADER, DIVIDER, CONTACT
    }

    public enum NameCategory {
        KANA, ALPHABET, OTHER
    }

    private ItemType type;
    private String displayName;
    private ArrayList<String> names;
    private ArrayList<String> nameReadings;
    private ArrayList<ContactEntry> entries;
    private String sortName;
    private int iconResId;
    private boolean trial;
    private boolean active;
    private GuidanceMode group;

    public ItemType getType() {
        return type;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setName(String name) {
        setDisplayName(name);
    }

    public ArrayList<String> getNames() {
        return names;
    }

    public void setNames(ArrayList<String> names) {
        this.names = names;
    }

    public ArrayList<String> getNameReadings() {
        return nameReadings;
    }

    public void setNameReadings(ArrayList<String> nameReadings) {
        this.nameReadings = nameReadings;
    }

    public String getGivenName() {
        return valueAt(names, 0);
    }

    public String getFamilyName() {
        return valueAt(names, 1);
    }

    public String getFirstName() {
        return getGivenName();
    }

    public String getLastName() {
        return getFamilyName();
    }

    public String getGivenNameReading() {
        return valueAt(nameReadings, 0);
    }

    public String getFamilyNameReading() {
        return valueAt(nameReadings, 1);
    }

    /** True when the contact has neither a name nor a reading: its shown name is its number. */
    public boolean isNameHidden() {
        return (getGivenName() + getFamilyName() + getNameReading()).isEmpty();
    }

    /** The whole name's reading, given then family name. */
    public String getNameReading() {
        return getGivenNameReading() + getFamilyNameReading();
    }

    public ArrayList<ContactEntry> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<ContactEntry> entries) {
        this.entries = entries;
    }

    public ArrayList<ContactEntry> getPhoneEntries() {
        return getEntries();
    }

    public void setPhoneEntries(ArrayList<ContactEntry> entries) {
        setEntries(entries);
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** True for the trial-dial contact. */
    public boolean isOnline() {
        return active;
    }

    public void setGroup(GuidanceMode group) {
        this.group = group;
    }

    /** The key the list is sorted by: the name's reading, or the shown name when it has none. */
    public String getSortName() {
        return sortName;
    }

    public void updateSortKey() {
        String reading = getNameReading();
        sortName = reading.isEmpty() ? displayName : reading;
    }

    /** Called once the contact's rows are all read. */
    public void finish() {
        updateSortKey();
    }

    public NameCategory getNameCategory() {
        if (sortName == null || sortName.isEmpty()) {
            return NameCategory.OTHER;
        }
        char first = sortName.charAt(0);
        if (JapaneseCharUtils.isKana(first)) {
            return NameCategory.KANA;
        }
        if (JapaneseCharUtils.isAlphabet(first)) {
            return NameCategory.ALPHABET;
        }
        return NameCategory.OTHER;
    }

    private static String valueAt(ArrayList<String> values, int index) {
        if (values == null || values.size() <= index || values.get(index) == null) {
            return "";
        }
        return values.get(index);
    }
}
