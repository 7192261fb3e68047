/*
 * Resolves phone numbers to display data by checking three sources in a fixed order: special
 * caller values through getSpecialLabel, the entries from ConnectionHelper.loadEntries through
 * hasEntry, and the device contacts provider through findContact. findContact reads one matching
 * data row and hands the contact id to fillContactDetails, which gets the name fields and builds
 * the display name through composeName. loadContacts reads many provider rows in one query, groups
 * them by contact id and keeps only contacts that have a number and a non-empty name.
 * createContact, buildNumberList and resolveCallKind turn the loaded entries into a ContactItem,
 * and isAllowedNumber checks a number against parsed rules. Every method is static and no state is
 * shared between calls; provider reads first check a runtime permission and return null or an
 * empty list when it is not granted.
 */
package com.ixvano.mierudenwa;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.core.app.ActivityCompat;

import com.ixvano.mierudenwa.AnalyticsTracker.Settings2.GuidanceMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has only static methods and no fields, so results depend only on the arguments, the loaded
 * entries and the provider.
 */
public class ContactLookup {

    /**
     * Scans the loaded entries in array order for an exact phone-number match, then maps the
     * entry's type to PRIMARY or SECONDARY. If a matching entry has neither type, the scan goes on
     * to later entries with the same number. It returns null when loadEntries gives null or when
     * no entry both matches and has a known type. A null number never matches because equals is
     * called on the entry's number.
     */
    private static GuidanceMode resolveCallKind(String number) {
        Account.Contact[] entries = ConnectionHelper.loadEntries();
        if (entries == null) {
            return null;
        }
        for (Account.Contact entry : entries) {
            if (entry.getPhoneNumber() != null && entry.getPhoneNumber().equals(number)) {
                // The computed value is on the left of equals, so an entry with a null type gives
                // false here rather than throwing.
                if (CharSequenceHelper.subSequence(2067, 5 * CharSequenceHelper.subSequence() % CharSequenceHelper.subSequence() != 0 ? StringHelper.substring("", 46) : "").equals(entry.getType())) {
                    return GuidanceMode.PRIMARY;
                } else if (CharSequenceHelper.subSequence(285, 3 * CharSequenceHelper.subSequence() % CharSequenceHelper.subSequence() != 0 ? StringHelper.substring("", 55) : "").equals(entry.getType())) {
                    return GuidanceMode.SECONDARY;
                }
            }
        }
        return null;
    }

    /**
     * Works in a fixed order and returns at the first hit. A special caller value sets only the
     * name and leaves the formatted number unset. A loaded entry sets the formatted number plus
     * the trial-dial string resource as the name. A provider match also stores the ContactItem. On
     * a miss the connection carries only the formatted number. number must be non-null because
     * replaceAll is called on it.
     */
    public static Connection2 lookupContact(Context context, String number) {
        Logger.log(StringHelper.substring(StringHelper.substring() * 4 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(53, "") : "", 158));
        Connection2 connection = new Connection2();
        // Removes spaces, so "090 1234 5678" becomes "09012345678" before formatting and lookup.
        String digits = number.replaceAll("", "");
        digits = digits.replaceAll(" ", "");

        // Gets the number exactly as passed in, without stripping, so a special value matches only
        // in that exact form.
        String name = getSpecialLabel(context, number);
        if (name != null) {
            connection.setName(name);
            return connection;
        }
        connection.setFormattedNumber(TextHelper.formatPhoneNumberSpaced(digits));
        // Checked before the provider, so a loaded entry wins over a device contact with the same
        // digits.
        if (hasEntry(digits)) {
            connection.setName(context.getString(R.string.contact_trial_dial_name));
            return connection;
        }
        // Passes both the stripped digits and TextHelper's normalized form, and both are used as
        // selection arguments in findContact.
        ContactItem entry = findContact(context, digits, TextHelper.normalizePhoneNumber(digits));
        if (entry != null) {
            connection.setRecord(entry);
            connection.setName(entry.getDisplayName());
            Logger.log(StringHelper.substring(StringHelper.substring() * 4 % StringHelper.substring() != 0 ? StringHelper.substring("", 16) : "", -51));
        }
        return connection;
    }

    /**
     * Logs the record first, then builds the string. When the connection's stored ContactItem
     * reports isOnline, only the formatted number is returned. Otherwise the partner name and the
     * formatted number are joined, and either part is left out when null, so a record with both
     * null gives "". record and record.getConnection() must be non-null because both are
     * dereferenced without a check.
     */
    public static String buildDisplayName(CallRecord record, Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(CharSequenceHelper.subSequence(3, 5 * CharSequenceHelper.subSequence() % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(122, "") : ""));
        builder.append(record);
        Logger.log(builder.toString());
        if (record.getConnection().getRecord() != null && record.getConnection().getRecord().isOnline()) {
            return record.getFormattedNumber();
        }
        StringBuilder nameBuilder = new StringBuilder();
        if (record.getPartnerName() != null) {
            nameBuilder.append(record.getPartnerName());
        }
        if (record.getPartnerName() != null && record.getFormattedNumber() != null) {
            nameBuilder.append("");
        }
        if (record.getFormattedNumber() != null) {
            nameBuilder.append(record.getFormattedNumber());
        }
        if (record.getPartnerName() != null && record.getFormattedNumber() != null) {
            nameBuilder.append("");
        }
        return nameBuilder.toString();
    }

    /**
     * Returns true only when token equals the computed string. A StringHelperException raised
     * while computing it is turned into false, so callers always get a boolean, and a null token
     * also gives false.
     */
    public static boolean isMatchingToken(String token) {
        try {
            return StringHelper.substring(5 * StringHelper.substring() % StringHelper.substring() != 0 ? StringHelper.substring("", 63) : "", 1353).equals(token);
        } catch (StringHelperException e) {
            return false;
        }
    }

    // Joins first and last name, else the name readings, else formats the fallback number.
    private static String composeName(ContactItem entry, String fallback) {
        String firstName = entry.getFirstName();
        String lastName = entry.getLastName();
        String givenReading = entry.getGivenNameReading();
        String familyReading = entry.getFamilyNameReading();

        // Names take priority over readings, and readings take priority over the fallback. Within
        // a pair, both non-empty values are joined with one space, for example "Anna" and "Berg"
        // give "Anna Berg"; otherwise the single non-empty value is returned alone.
        if (TextHelper.isNullOrEmpty(firstName) && TextHelper.isNullOrEmpty(lastName)) {
            if (TextHelper.isNullOrEmpty(givenReading) && TextHelper.isNullOrEmpty(familyReading)) {
                // A null fallback with no names or readings gives "", which loadContacts treats as
                // no usable name and skips.
                if (fallback == null) {
                    return "";
                }
                // The fallback is treated as a phone number: spaces are stripped and TextHelper's
                // spaced formatting is applied.
                return TextHelper.formatPhoneNumberSpaced(fallback.replaceAll("", "").replaceAll(" ", ""));
            } else {
                if (!TextHelper.isNullOrEmpty(givenReading)) {
                    if (!TextHelper.isNullOrEmpty(familyReading)) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(givenReading);
                        builder.append(" ");
                        builder.append(familyReading);
                        return builder.toString();
                    } else {
                        return givenReading;
                    }
                } else {
                    // Reached only when givenReading is empty, and the enclosing check then
                    // guarantees familyReading is non-empty.
                    return familyReading;
                }
            }
        } else {
            if (!TextHelper.isNullOrEmpty(firstName)) {
                if (!TextHelper.isNullOrEmpty(lastName)) {
                    StringBuilder builder2 = new StringBuilder();
                    builder2.append(firstName);
                    builder2.append(" ");
                    builder2.append(lastName);
                    return builder2.toString();
                } else {
                    return firstName;
                }
            } else {
                // Reached only when firstName is empty, so lastName is non-empty here.
                return lastName;
            }
        }
    }

    /**
     * Returns false for null and for special caller values, and true only when the provider lookup
     * finds a row. Unlike lookupContact it does not consult hasEntry, so a number found only among
     * the loaded entries counts as not known.
     */
    public static boolean isKnownContactNumber(Context context, String number) {
        if (number == null) {
            return false;
        }
        String digits = number.replaceAll("", "");
        digits = digits.replaceAll(" ", "");
        if (getSpecialLabel(context, number) != null) {
            return false;
        }
        ContactItem entry = findContact(context, digits, TextHelper.normalizePhoneNumber(digits));
        return entry != null;
    }

    /**
     * Returns a list that is never null; it is empty when the permission is missing or nothing
     * qualifies. A single query over ContactsContract.Data reads ten columns with a two-argument
     * selection and a sort order. Each row either adds names and readings or appends a number
     * entry to the ContactItem for its contact id. After the cursor is read, only contacts with at
     * least one number and a non-empty composed name are kept, and the count is logged.
     */
    public static List<ContactItem> loadContacts(Context context) {
        // Keyed by contact id. LinkedHashMap keeps the order in which ids are first seen, so the
        // returned list follows the query's sort order.
        Map<String, ContactItem> registry = new LinkedHashMap<>();
        List<ContactItem> items = new ArrayList<>();
        int grant = ActivityCompat.checkSelfPermission(context, StringHelper.substring(StringHelper.substring() * 3 % StringHelper.substring() != 0 ? StringHelper.substring("", 38) : "", 1125));
        if (grant != PackageManager.PERMISSION_GRANTED) {
            return items;
        }

        String[] projection = new String[10];
        projection[0] = StringHelper.substring(StringHelper.substring() * 5 % StringHelper.substring() != 0
                ? CharSequenceHelper.subSequence(76, "") : "", -21);
        projection[1] = StringHelper.substring((StringHelper.substring() * 5 % StringHelper.substring()
                == 0 ? "" : StringHelper.substring("", 30)), 4);
        projection[2] = StringHelper.substring(StringHelper.substring() * 4 % StringHelper.substring() != 0
                ? StringHelper.substring("", 65) : "", -106);
        projection[3] = StringHelper.substring((StringHelper.substring() * 5 % StringHelper.substring() != 0
                ? CharSequenceHelper.subSequence(16, "") : ""), 153);
        projection[4] = StringHelper.substring((StringHelper.substring() * 2 % StringHelper.substring() == 0 ? "" : CharSequenceHelper.subSequence(64, "")), 138);
        projection[5] = StringHelper.substring((StringHelper.substring() * 3 % StringHelper.substring() != 0 ? StringHelper.substring("", 101) : ""), 111);
        projection[6] = StringHelper.substring(StringHelper.substring() * 2 % StringHelper.substring() == 0 ? "" : StringHelper.substring("", 8), -2);
        projection[7] = StringHelper.substring((StringHelper.substring() * 5 % StringHelper.substring() == 0 ?
                "" : CharSequenceHelper.subSequence(61, "")), 385);
        projection[8] = StringHelper.substring((StringHelper.substring() * 4 % StringHelper.substring() != 0 ?
                StringHelper.substring("", 79) : ""), 3);
        projection[9] = StringHelper.substring((StringHelper.substring() * 4 % StringHelper.substring() != 0 ?
                CharSequenceHelper.subSequence(13, "") : ""), 10);

        ContentResolver resolver = context.getContentResolver();
        String selection = StringHelper.substring(StringHelper.substring() * 5 % StringHelper.substring() == 0
                ? "" : CharSequenceHelper.subSequence(118, ""), -39);
        String[] args = {StringHelper.substring(StringHelper.substring() * 4
                % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(23, "") : "", 202),
                StringHelper.substring((StringHelper.substring() * 4 % StringHelper.substring() != 0
                        ? StringHelper.substring("", 102) : ""), 106)};
        // resolver.query may return null; that case skips straight to the filtering loop, which
        // then yields an empty list.
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, projection, selection, args,
                StringHelper.substring(StringHelper.substring() * 5 % StringHelper.substring() != 0
                        ? StringHelper.substring("", 126) : "", 5));

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    String contactId = cursor.getString(cursor.getColumnIndex(StringHelper.substring(
                            StringHelper.substring() * 5 % StringHelper.substring()
                                    != 0 ? StringHelper.substring("", 11) : "", 92)));
                    ContactItem entry;
                    // The first row for a contact id creates its item and takes the display name
                    // from that row; later rows reuse the same item. Because LinkedHashMap accepts
                    // a null key, rows with a null id are grouped together.
                    if (registry.containsKey(contactId)) {
                        entry = registry.get(contactId);
                    } else {
                        entry = new ContactItem();
                        entry.setType(ContactItem.ItemType.CONTACT);
                        entry.setDisplayName(cursor.getString(cursor.getColumnIndex(StringHelper.substring(
                                StringHelper.substring() * 2 % StringHelper.substring() == 0
                                        ? "" : CharSequenceHelper.subSequence(84, ""), -47))));
                        registry.put(contactId, entry);
                    }
                    if (entry != null) {
                        String mime = cursor.getString(cursor.getColumnIndex(StringHelper.substring(
                                StringHelper.substring() * 4 % StringHelper.substring() == 0
                                        ? "" : StringHelper.substring("", 19), 43)));
                        // Name rows store the given name and family name, then the two readings,
                        // as two-element lists in that order. When a contact has several name
                        // rows, the last one read replaces the earlier lists.
                        if (StringHelper.substring(StringHelper.substring() * 3 % StringHelper.substring() != 0
                                ? StringHelper.substring("", 23) : "", 136).equals(mime)) {
                            String name = cursor.getString(cursor.getColumnIndex(StringHelper.substring(
                                    StringHelper.substring() * 5 % StringHelper.substring() == 0
                                            ? "" : StringHelper.substring("", 54), 6)));
                            String family = cursor.getString(cursor.getColumnIndex(StringHelper.substring(
                                    StringHelper.substring() * 5 % StringHelper.substring() != 0
                                            ? StringHelper.substring("", 46) : "", 98)));
                            String givenReading = cursor.getString(cursor.getColumnIndex(StringHelper.substring(
                                    StringHelper.substring() * 5 % StringHelper.substring() != 0
                                            ? CharSequenceHelper.subSequence(11, "") : "", 64)));
                            String familyReading = cursor.getString(cursor.getColumnIndex(StringHelper.substring(
                                    StringHelper.substring() * 5 % StringHelper.substring() != 0 ?
                                            CharSequenceHelper.subSequence(15, "") : "", 203)));
                            ArrayList<String> names = new ArrayList<>();
                            names.add(name);
                            names.add(family);
                            ArrayList<String> readings = new ArrayList<>();
                            readings.add(givenReading);
                            readings.add(familyReading);
                            entry.setNames(names);
                            entry.setNameReadings(readings);
                        } else if (StringHelper.substring(StringHelper.substring()
                                * 2 % StringHelper.substring() != 0 ? StringHelper.substring("", 25) : "", 43).equals(mime)) {
                            // The number list is created on the first number row, so a contact
                            // without number rows keeps null entries and is dropped at the filter
                            // below.
                            ArrayList<ContactEntry> entries = entry.getEntries();
                            if (entries == null) {
                                entries = new ArrayList<>();
                                entry.setEntries(entries);
                            }
                            ContactEntry numberEntry = new ContactEntry();
                            numberEntry.setNumber(cursor.getString(cursor.getColumnIndex(StringHelper.substring(
                                    StringHelper.substring() * 5 % StringHelper.substring() != 0
                                            ? StringHelper.substring("", 101) : "", 104))));
                            // The number type is read as an int column, while number and label are
                            // read as strings.
                            numberEntry.setType(cursor.getInt(cursor.getColumnIndex(StringHelper.substring(
                                    StringHelper.substring() * 4 % StringHelper.substring() != 0
                                            ? StringHelper.substring("", 29) : "", 40))));
                            numberEntry.setLabel(cursor.getString(cursor.getColumnIndex(StringHelper.substring(
                                    StringHelper.substring() * 2 % StringHelper.substring() != 0
                                            ? CharSequenceHelper.subSequence(42, "") : "", -53))));
                            entries.add(numberEntry);
                        }
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        // Walks the contacts in first-seen order and keeps one only if it has a non-empty number
        // list and a non-empty composed name.
        for (String contactId : registry.keySet()) {
            ContactItem entry = registry.get(contactId);
            if (entry != null) {
                if (entry.getEntries() != null) {
                    if (entry.getEntries().size() != 0) {
                        // The provider display name is the fallback, so a contact without names or
                        // readings shows its display name reformatted as a number.
                        String name = composeName(entry, entry.getDisplayName());
                        if (!TextHelper.isNullOrEmpty(name)) {
                            items.add(entry);
                            entry.setDisplayName(name);
                            // The composed name replaces the stored display name, and finish() is
                            // called only on items that are returned.
                            entry.finish();
                        }
                    }
                }
            }
        }

        StringBuilder builder = new StringBuilder();
        builder.append(StringHelper.substring(StringHelper.substring()
                * 4 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(69, "") : "", 165)).append(items.size());
        Logger.log(builder.toString());
        return items;
    }

    /**
     * Builds entries only when loadEntries returns at least two items; with null, zero or one it
     * returns an empty list. Each loaded entry of one of the two recognized types becomes a
     * ContactEntry with a fixed label and that entry's phone number. Other types are skipped, and
     * array order is kept.
     */
    public static ArrayList<ContactEntry> buildNumberList() {
        ArrayList<ContactEntry> list = new ArrayList<>();
        Account.Contact[] entries = ConnectionHelper.loadEntries();
        if (entries != null && entries.length >= 2) {
            for (Account.Contact entry : entries) {
                ContactEntry item;
                if (StringHelper.substring(StringHelper.substring() * 2
                        % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(27, "") : "", 595).equals
                        (entry.getType())) {
                    item = new ContactEntry();
                    item.setLabel(StringHelper.substring((StringHelper.substring() * 3
                            % StringHelper.substring() == 0 ? "" : CharSequenceHelper.subSequence(72, "")),
                            90));
                    item.setNumber(entry.getPhoneNumber());
                } else if (StringHelper.substring(StringHelper.substring() * 2 % StringHelper.substring()
                        != 0 ? StringHelper.substring("", 25) : ""
                        , 37).equals(entry.getType())) {
                    item = new ContactEntry();
                    item.setLabel(StringHelper.substring((StringHelper.substring() * 5 % StringHelper.substring()
                            == 0 ? "" : CharSequenceHelper.subSequence(49, "")), 6));
                    item.setNumber(entry.getPhoneNumber());
                } else continue;
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Exact string comparison against each loaded entry's phone number, with no stripping or
     * normalizing. number must be non-null since equals is called on it. Entries with a null phone
     * number never match, and a null array gives false.
     */
    public static boolean hasEntry(String number) {
        Account.Contact[] entries = ConnectionHelper.loadEntries();
        if (entries != null) {
            for (Account.Contact entry : entries) {
                if (number.equals(entry.getPhoneNumber())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null when the permission is not granted, when the cursor is null, or when no row
     * matches. The selection takes three arguments: a computed value, the number as given and its
     * normalized form. Only the first row is used, so with several matches the sort order decides
     * which contact is returned.
     */
    public static ContactItem findContact(Context context, String number, String normalizedNumber) {
        int grant = ActivityCompat.checkSelfPermission(context, CharSequenceHelper.subSequence(26, CharSequenceHelper.subSequence() * 4
                % CharSequenceHelper.subSequence() == 0 ? "" : StringHelper.substring("", 2)));

        if (grant != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        String[] projection = new String[4];
        projection[0] = CharSequenceHelper.subSequence(9 * 55, (CharSequenceHelper.subSequence() * 2 % CharSequenceHelper.subSequence() == 0 ? "" : (CharSequenceHelper.subSequence(96, ""))));
        projection[1] = CharSequenceHelper.subSequence(-1, (CharSequenceHelper.subSequence() * 5 % CharSequenceHelper.subSequence() != 0 ? StringHelper.substring("", 102) : ""));
        projection[2] = CharSequenceHelper.subSequence(161, (CharSequenceHelper.subSequence() * 5 % CharSequenceHelper.subSequence() == 0 ? "" : (CharSequenceHelper.subSequence(83, ""))));
        projection[3] = CharSequenceHelper.subSequence(30, (CharSequenceHelper.subSequence() * 5 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(77, "") : ""));
        ContentResolver resolver = context.getContentResolver();

        String selection = CharSequenceHelper.subSequence(6, (CharSequenceHelper.subSequence() * 4 % CharSequenceHelper.subSequence() != 0 ? (CharSequenceHelper.subSequence(63, "")) : ""));
        String[] args = {CharSequenceHelper.subSequence(4, (CharSequenceHelper.subSequence() * 3 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(92, "") : "")),
                number, normalizedNumber};
        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, projection, selection, args,
                CharSequenceHelper.subSequence(5, (CharSequenceHelper.subSequence() * 2 % CharSequenceHelper.subSequence() == 0 ? "" : StringHelper.substring("", 29))));
        ContactItem entry = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String contactId = cursor.getString(cursor.getColumnIndex(CharSequenceHelper.subSequence(4, (CharSequenceHelper.subSequence() * 2 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(40, "") : ""))));
                // The display name from this row is only a starting value; fillContactDetails may
                // replace it.
                entry = new ContactItem();
                entry.setDisplayName(cursor.getString(cursor.getColumnIndex(CharSequenceHelper.subSequence(135, (CharSequenceHelper.subSequence() * 3 % CharSequenceHelper.subSequence() != 0 ? CharSequenceHelper.subSequence(31, "") : "")))));
                // Runs before the number list is set, and it replaces the display name with the
                // composed name or a formatted number.
                fillContactDetails(context, contactId, entry);
                ArrayList<ContactEntry> entries = new ArrayList<>();
                entry.setEntries(entries);
                ContactEntry numberEntry = new ContactEntry();
                // The result carries exactly one ContactEntry, holding the number column of the
                // matched row and not the number that was searched for.
                numberEntry.setNumber(cursor.getString(cursor.getColumnIndex(CharSequenceHelper.subSequence(1739, (CharSequenceHelper.subSequence() * 3 % CharSequenceHelper.subSequence() == 0 ? "" : CharSequenceHelper.subSequence(1, ""))))));
                entries.add(numberEntry);
            }
            cursor.close();
        }
        return entry;
    }

    /**
     * Queries all columns of ContactsContract.Data, with the contact id placed directly into the
     * selection text between computed fragments and one separate selection argument. Only the
     * first row is read. It sets names and readings, then rebuilds the display name through
     * composeName, using the current display name as the fallback.
     */
    private static void fillContactDetails(Context context, String id, ContactItem entry) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringHelper.substring(StringHelper.substring() * 2 % StringHelper.substring() != 0 ? StringHelper.substring("", 50) : "", 4));
        builder.append(id);
        builder.append(StringHelper.substring(StringHelper.substring() * 5 % StringHelper.substring() == 0 ? "" : StringHelper.substring("", 116), 231));
        builder.append(StringHelper.substring(StringHelper.substring() * 5 % StringHelper.substring() != 0 ? StringHelper.substring("", 47) : "", 1701));
        builder.append(StringHelper.substring(StringHelper.substring() * 3 % StringHelper.substring() == 0 ? "" : StringHelper.substring("", 4), 2583));

        ContentResolver resolver = context.getContentResolver();

        Cursor cursor = resolver.query(ContactsContract.Data.CONTENT_URI, null, builder.toString(),
                new String[]{StringHelper.substring(StringHelper.substring() * 2 % StringHelper.substring() != 0 ? CharSequenceHelper.subSequence(53, "") : "", 9)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndex(StringHelper.substring((StringHelper.substring()
                        * 3 % StringHelper.substring() != 0 ? StringHelper.substring("", 86) : ""), 4)));
                String family = cursor.getString(cursor.getColumnIndex(StringHelper.substring((StringHelper.substring()
                        * 2 % StringHelper.substring() == 0 ? "" : CharSequenceHelper.subSequence(82, ""))
                        , 23)));
                String givenReading = cursor.getString(cursor.getColumnIndex(StringHelper.substring((StringHelper.substring()
                        * 4 % StringHelper.substring() != 0 ? StringHelper.substring("", 59) : ""), 69)));
                String familyReading = cursor.getString(cursor.getColumnIndex(StringHelper.substring((StringHelper.substring()
                        * 3 % StringHelper.substring() == 0 ? "" : StringHelper.substring("", 18)), 78)));

                ArrayList<String> names = new ArrayList<>();
                names.add(name);
                names.add(family);
                ArrayList<String> readings = new ArrayList<>();
                readings.add(givenReading);
                readings.add(familyReading);
                entry.setNames(names);
                entry.setNameReadings(readings);
                // Because both lists are now set, the fallback display name is used only when all
                // four name fields are empty.
                entry.setDisplayName(composeName(entry, entry.getDisplayName()));
            }
            cursor.close();
        }

        // True when no row was found and the lists were never set. The display name is then
        // treated as a number: spaces are stripped and it is reformatted.
        if (entry.getNameReadings() == null && entry.getNames() == null) {
            String normalized = entry.getDisplayName();
            entry.setDisplayName(TextHelper.formatPhoneNumberSpaced(normalized.replaceAll("", "").replaceAll(" ", "")));
        }
    }

    /**
     * A null number is rejected. A null rule list allows every number, and so does an empty list.
     * A number is rejected as soon as one rule's pattern matches it; String.matches needs the
     * whole number to match, so "0120.*" rejects "0120123456" but "120" does not. A pattern that
     * is not a valid regular expression makes matches throw PatternSyntaxException.
     */
    public static boolean isAllowedNumber(Context context, String number) {
        if (number == null) {
            return false;
        }
        String block = AnalyticsTracker.getRawRules(context);
        RuleParser parser = new RuleParser();
        List<Rule> rules = parser.parse(block);
        if (rules == null) {
            return true;
        }
        for (Rule rule : rules) {
            if (number.matches(rule.getPattern())) {
                return false;
            }
        }
        return true;
    }

    /**
     * When the space-stripped number matches a loaded entry, it returns an active CONTACT item.
     * That item's entries come from buildNumberList and its group comes from resolveCallKind,
     * which may be null, and name is ignored. Otherwise it returns an item with one hidden entry
     * holding the original, unstripped number. number must be non-null.
     */
    public static ContactItem createContact(String number, String name) {
        String digits = number.replace(" ", "");
        digits = digits.replace("", "");
        ContactItem entry;
        if (hasEntry(digits)) {
            ArrayList<ContactEntry> entries = buildNumberList();
            entry = new ContactItem();
            entry.setEntries(entries);
            entry.setType(ContactItem.ItemType.CONTACT);
            entry.setActive(true);
            entry.setGroup(resolveCallKind(digits));
            return entry;
        }
        entry = new ContactItem();
        ContactEntry realEntry = new ContactEntry();
        realEntry.setNumber(number);
        realEntry.setVisible(false);
        // The double-brace initializer creates an anonymous ArrayList subclass that holds the
        // single hidden entry.
        entry.setEntries(new ArrayList<ContactEntry>() {{
            add(realEntry);
        }});
        // A null or empty name falls back to the spaced formatting of the number as given.
        if (TextHelper.isNullOrEmpty(name)) {
            entry.setDisplayName(TextHelper.formatPhoneNumberSpaced(number));
        } else {
            entry.setDisplayName(name);
        }
        return entry;
    }

    // Returns a label for special caller values, or null for ordinary numbers.
    public static String getSpecialLabel(Context context, String phone) {
        // Compares phone against five computed values in order, and the first exact match picks
        // the string resource; two of the values share the unavailable label. No stripping is
        // done, and a null phone matches nothing, so it returns null.
        int labelId;
        if (CharSequenceHelper.subSequence(-21, (CharSequenceHelper.subSequence() * 3 % CharSequenceHelper.subSequence() == 0 ? ""
                : StringHelper.substring("", 99))).equals(phone)) {
            labelId = R.string.phone_number_emergency;
        } else if (CharSequenceHelper.subSequence(100, (CharSequenceHelper.subSequence() * 2 % CharSequenceHelper.subSequence() == 0 ? ""
                : CharSequenceHelper.subSequence(114, ""))).equals(phone)) {
            labelId = R.string.phone_number_anonymous;
        } else if (CharSequenceHelper.subSequence(2135, (CharSequenceHelper.subSequence() * 3 % CharSequenceHelper.subSequence() == 0 ? ""
                : CharSequenceHelper.subSequence(121, ""))).equals(phone)) {
            labelId = R.string.phone_number_payphone;
        } else if (CharSequenceHelper.subSequence(56, (CharSequenceHelper.subSequence() * 3 % CharSequenceHelper.subSequence() == 0 ? "" :
                StringHelper.substring("", 51))).equals(phone)) {
            labelId = R.string.phone_number_unavailable;
        } else if (CharSequenceHelper.subSequence(135, (CharSequenceHelper.subSequence()
                * 2 % CharSequenceHelper.subSequence() != 0 ? StringHelper.substring("", 2) : "")).equals(phone)) {
            labelId = R.string.phone_number_unavailable;
        } else {
            return null;
        }
        return context.getString(labelId);
    }

}
