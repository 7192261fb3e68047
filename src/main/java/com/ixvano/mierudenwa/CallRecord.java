/*
 * Holds the state of one call entry in plain fields that the accessors set and read, plus two
 * lookups that go through the held Connection2, and builds a text dump of the fields in toString.
 * Setters store exactly what they are given, with no checks, so null, zero and negative values are
 * kept as passed. A connection must be set before the partner's number or name is asked for.
 * toString walks the fields in a fixed order and puts labels from StringHelper before each value.
 * Each label's key is chosen by a remainder test on a seed from the same helper.
 */
package com.ixvano.mierudenwa;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes out every field here, because none is transient, so serializing a
 * record only succeeds if the held Connection2 and the contents of the lists can be serialized as
 * well.
 */
public class CallRecord implements Serializable {
    private boolean active = false;
    private int count = 0;
    private long duration = 0;
    private boolean enabled = false;
    /**
     * Starts as null, unlike tags, so getCodes returns null until setCodes is called, and toString
     * prints null for it.
     */
    private List<Integer> codes = null;
    private int index = 0;
    /**
     * The object behind getFormattedNumber and getPartnerName; it has no default value, so
     * setConnection must run before either of those is called.
     */
    private Connection2 connection;
    private boolean locked = false;
    private int priority = 0;
    private boolean visible = false;
    /**
     * Backs both getPhoneNumber and setPhoneNumber; toString prints it first, right after the
     * opening labels.
     */
    private String title;
    /**
     * No list is created for it, so getLabels returns null on a new record until setLabels is
     * called.
     */
    private ArrayList<String> labels;
    private boolean ready = false;
    private String name = null;
    private long timestamp = 0;
    /**
     * The only collection created up front, so getTags on a new record returns an empty list
     * rather than null.
     */
    private List<String> tags = new ArrayList<String>();
    private boolean selected = false;
    private boolean fromApp = false;

    public int getCount() {
        return count;
    }

    public List<String> getTags() {
        // Returns the stored list itself, so changes a caller makes to it show up in this record
        // and in later toString output.
        return tags;
    }

    public ArrayList<String> getLabels() {
        // Like getTags, hands back the stored reference, which is null if setLabels was never
        // called.
        return labels;
    }

    public int getPriority() {
        return priority;
    }

    public Connection2 getConnection() {
        return connection;
    }

    public List<Integer> getCodes() {
        // Hands back the stored reference; it is null on a new record.
        return codes;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Delegates to the connection; a StateException from that call becomes a null result, so
     * callers must treat null as "not available". A null connection is not caught here and throws
     * NullPointerException.
     */
    public String getFormattedNumber() {
        try {
            return connection.getFormattedNumber();
        } catch (StateException e) {
            return null;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Follows the same pattern as getFormattedNumber: it returns the connection's name, or null
     * when the connection throws StateException.
     */
    public String getPartnerName() {
        try {
            return connection.getName();
        } catch (StateException e) {
            return null;
        }
    }

    /**
     * Stores the value as given, with no range check, so zero and negative counts are kept and
     * printed by toString.
     */
    public void setCount(int count) {
        try {
            this.count = count;
        } catch (StateException e) {

        }
    }

    /**
     * Keeps the caller's list reference rather than a copy. Null is accepted, after which getTags
     * returns null and toString prints null.
     */
    public void setTags(List<String> tags) {
        try {
            this.tags = tags;
        } catch (StateException e) {

        }
    }

    public void setLabels(ArrayList<String> labels) {
        try {
            this.labels = labels;
        } catch (StateException e) {

        }
    }

    public void setPriority(int priority) {
        try {
            this.priority = priority;
        } catch (StateException e) {

        }
    }

    /**
     * Replacing the connection changes what getFormattedNumber and getPartnerName return from then
     * on. Passing null makes both of them throw NullPointerException.
     */
    public void setConnection(Connection2 connection) {
        try {
            this.connection = connection;
        } catch (StateException e) {

        }
    }

    /**
     * Stores the given reference; later changes to that list by the caller are visible through
     * getCodes and toString.
     */
    public void setCodes(List<Integer> codes) {
        try {
            this.codes = codes;
        } catch (StateException e) {

        }
    }

    public void setTimestamp(long timestamp) {
        try {
            this.timestamp = timestamp;
        } catch (StateException e) {

        }
    }

    public void setIndex(int index) {
        try {
            this.index = index;
        } catch (StateException e) {

        }
    }

    public void setName(String name) {
        try {
            this.name = name;
        } catch (StateException e) {

        }
    }

    public void setActive(boolean active) {
        try {
            this.active = active;
        } catch (StateException e) {

        }
    }

    public void setDuration(long duration) {
        try {
            this.duration = duration;
        } catch (StateException e) {

        }
    }

    public void setEnabled(boolean enabled) {
        try {
            this.enabled = enabled;
        } catch (StateException e) {

        }
    }

    public void setVisible(boolean visible) {
        try {
            this.visible = visible;
        } catch (StateException e) {

        }
    }

    /**
     * Writes the title field, which getPhoneNumber reads back; the text gets no format check.
     */
    public void setPhoneNumber(String title) {
        try {
            this.title = title;
        } catch (StateException e) {

        }
    }

    public void setReady(boolean ready) {
        try {
            this.ready = ready;
        } catch (StateException e) {

        }
    }

    public void setLocked(boolean locked) {
        try {
            this.locked = locked;
        } catch (StateException e) {

        }
    }

    public void setSelected(boolean selected) {
        try {
            this.selected = selected;
        } catch (StateException e) {

        }
    }

    public String getPhoneNumber() {
        return title;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isFromApp() {
        return fromApp;
    }

    public boolean isLocked() {
        return locked;
    }

    // Appends each field after its label obtained from StringHelper.
    @Override
    public String toString() {
        // Output order is fixed: title, priority, connection, visible, enabled, name, active,
        // ready, labels, count, tags, duration, codes, index, locked. Each value comes after
        // labels from StringHelper.substring calls, so moving a block changes the text callers
        // see.
        StringBuilder builder = new StringBuilder();
        // Every seed from StringHelper.substring() feeds a remainder test. For example, with a
        // seed of 7, 7 * 2 = 14 and 14 % 7 = 0, which picks the empty literal. A nonzero seed
        // always gives 0 unless the product overflows. A seed of 0 would throw ArithmeticException
        // from the % operator.
        int prefixSeed = StringHelper.substring();
        builder.append(StringHelper.substring(prefixSeed * 2 % prefixSeed == 0 ? ""
                : StringHelper.substring("", 60), 105));
        // Integer.parseInt("0") yields 0, so the else branch runs: the title seed comes from
        // StringHelper, the factor is 2 and the divisor equals the seed.
        int titleFlag = Integer.parseInt("0");
        int lockedSeed = 1;
        int titleSeed;
        int titleFactor;
        int titleDivisor;
        if (titleFlag != 0) {
            titleSeed = 1;
            titleFactor = 1;
            titleDivisor = 1;
        } else {
            titleSeed = StringHelper.substring();
            titleDivisor = titleSeed;
            titleFactor = 2;
        }
        // Because the divisor equals the seed, this reduces to seed * 2 % seed, so it chooses the
        // same way as the opening test.
        String titleKey = titleSeed * titleFactor % titleDivisor != 0 ? CharSequenceHelper.subSequence(122, "") : "";
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(titleKey, 1643));
        }
        // A null title appends the text null, as StringBuilder.append does for a null String.
        builder.append(title);
        int prioritySepSeed;
        int prioritySepFactor;
        int prioritySepDivisor;
        if (Integer.parseInt("0") != 0) {
            prioritySepSeed = 1;
            prioritySepFactor = 1;
            prioritySepDivisor = 1;
        } else {
            prioritySepSeed = StringHelper.substring();
            prioritySepDivisor = prioritySepSeed;
            prioritySepFactor = 4;
        }
        String prioritySepKey = prioritySepSeed * prioritySepFactor % prioritySepDivisor == 0 ? "" : StringHelper.substring("", 89);
        int prioritySepFlag = Integer.parseInt("0");
        // readyStep and readyAppendStep are set here, but they are only read much later, in the
        // ready block.
        int readyStep = 6;
        int readyAppendStep = 15;
        int prioritySepStep;
        if (prioritySepFlag != 0) {
            prioritySepStep = 15;
        } else {
            // Since prioritySepFlag is 0, the separator is appended here and prioritySepStep
            // becomes 6, which steers the next block to fetch a fresh seed.
            builder.append(StringHelper.substring(prioritySepKey, 31));
            prioritySepStep = 6;
        }
        int prioritySeed;
        int priorityDivisor;
        int priorityFactor;
        // prioritySepStep is 6 at this point, not 0, so the seed comes from StringHelper, with
        // factor 4.
        if (prioritySepStep != 0) {
            prioritySeed = StringHelper.substring();
            priorityDivisor = prioritySeed;
            priorityFactor = 4;
        } else {
            prioritySeed = 1;
            priorityFactor = 1;
            priorityDivisor = 1;
        }
        String priorityKey = prioritySeed * priorityFactor % priorityDivisor == 0 ? "" : CharSequenceHelper.subSequence(124, "");
        int priorityFlag = Integer.parseInt("0");
        // tagsStep, lockedFactor and indexArg are declared early because the tags, locked and
        // index blocks near the end use them.
        int tagsStep = 14;
        int lockedFactor = 5;
        String indexArg = "";
        String priorityArg;
        int priorityStep;
        if (priorityFlag != 0) {
            priorityArg = "";
            priorityStep = 14;
        } else {
            builder.append(StringHelper.substring(priorityKey, 189));
            priorityStep = 5;
            priorityArg = "";
        }
        // priorityStep was set to 5 just above, so the priority number is appended after its
        // label.
        if (priorityStep != 0) {
            builder.append(priority);
            priorityArg = "";
        }
        int connectionSepSeed;
        int connectionSepFactor;
        int connectionSepDivisor;
        if (Integer.parseInt("0") != 0) {
            connectionSepSeed = 1;
            connectionSepFactor = 1;
            connectionSepDivisor = 1;
        } else {
            connectionSepSeed = StringHelper.substring();
            connectionSepDivisor = connectionSepSeed;
            connectionSepFactor = 3;
        }
        String connectionSepKey = connectionSepSeed * connectionSepFactor % connectionSepDivisor == 0 ? "" : CharSequenceHelper.subSequence(44, "");
        int connectionSepFlag = Integer.parseInt("0");
        int indexStep = 7;
        int connectionSepStep;
        if (connectionSepFlag != 0) {
            connectionSepStep = 7;
        } else {
            // Uses the same two-label pattern as priority: a separator here, then a second label
            // before the connection itself.
            builder.append(StringHelper.substring(connectionSepKey, 56));
            connectionSepStep = 2;
        }
        int connectionSeed;
        int connectionDivisor;
        int connectionFactor;
        if (connectionSepStep != 0) {
            connectionSeed = StringHelper.substring();
            connectionDivisor = connectionSeed;
            connectionFactor = 2;
        } else {
            connectionSeed = 1;
            connectionFactor = 1;
            connectionDivisor = 1;
        }
        String connectionKey = connectionSeed * connectionFactor % connectionDivisor == 0 ? ""
                : StringHelper.substring("", 86);
        int connectionFlag = Integer.parseInt("0");
        int durationStep = 11;
        String connectionArg;
        int connectionStep;
        if (connectionFlag != 0) {
            connectionArg = "";
            connectionStep = 11;
        } else {
            builder.append(StringHelper.substring(connectionKey, 51));
            connectionStep = 4;
            connectionArg = "";
        }
        if (connectionStep != 0) {
            // Appends String.valueOf(connection), so the text is whatever Connection2's toString
            // returns, or null when no connection has been set.
            builder.append(connection);
            connectionArg = "";
        }
        int visibleSepSeed;
        int visibleSepFactor;
        int visibleSepDivisor;
        if (Integer.parseInt("0") != 0) {
            visibleSepSeed = 1;
            visibleSepFactor = 1;
            visibleSepDivisor = 1;
        } else {
            visibleSepSeed = StringHelper.substring();
            visibleSepDivisor = visibleSepSeed;
            visibleSepFactor = 3;
        }
        String visibleSepKey = visibleSepSeed * visibleSepFactor % visibleSepDivisor != 0
                ? CharSequenceHelper.subSequence(77, "")
                : "";
        int visibleSepFlag = Integer.parseInt("0");
        int lockedStep = 8;
        int visibleSepStep;
        if (visibleSepFlag != 0) {
            visibleSepStep = 8;
        } else {
            builder.append(StringHelper.substring(visibleSepKey, 90));
            visibleSepStep = 3;
        }
        int visibleSeed;
        int visibleDivisor;
        int visibleFactor;
        if (visibleSepStep != 0) {
            visibleSeed = StringHelper.substring();
            visibleDivisor = visibleSeed;
            visibleFactor = 2;
        } else {
            visibleSeed = 1;
            visibleFactor = 1;
            visibleDivisor = 1;
        }
        String visibleKey = visibleSeed * visibleFactor % visibleDivisor != 0 ? StringHelper.substring("", 31)
                : "";
        int visibleFlag = Integer.parseInt("0");
        int indexSepStep = 12;
        String visibleArg;
        int visibleStep;
        if (visibleFlag != 0) {
            visibleArg = "";
            visibleStep = 12;
        } else {
            // The label for visible is appended and visibleStep becomes 11, which lets the boolean
            // be written next.
            builder.append(StringHelper.substring(visibleKey, 255));
            visibleArg = "";
            visibleStep = 11;
        }
        if (visibleStep != 0) {
            // Booleans are written as true or false.
            builder.append(visible);
            visibleArg = "";
        }
        int enabledSepSeed;
        int enabledSepFactor;
        int enabledSepDivisor;
        if (Integer.parseInt("0") != 0) {
            enabledSepSeed = 1;
            enabledSepFactor = 1;
            enabledSepDivisor = 1;
        } else {
            enabledSepSeed = StringHelper.substring();
            enabledSepDivisor = enabledSepSeed;
            enabledSepFactor = 2;
        }
        String enabledSepKey = enabledSepSeed * enabledSepFactor % enabledSepDivisor == 0 ? "" : StringHelper.substring("", 29);
        int enabledSepStep;
        if (Integer.parseInt("0") != 0) {
            enabledSepStep = 9;
        } else {
            builder.append(StringHelper.substring(enabledSepKey, 3));
            enabledSepStep = 11;
        }
        int enabledSeed;
        int enabledDivisor;
        int enabledFactor;
        if (enabledSepStep != 0) {
            enabledSeed = StringHelper.substring();
            enabledDivisor = enabledSeed;
            enabledFactor = 5;
        } else {
            enabledSeed = 1;
            enabledFactor = 1;
            enabledDivisor = 1;
        }
        String enabledKey = enabledSeed * enabledFactor % enabledDivisor == 0 ? "" : StringHelper.substring("", 74);
        String enabledArg;
        int enabledStep;
        if (Integer.parseInt("0") != 0) {
            enabledArg = "";
            enabledStep = 11;
        } else {
            builder.append(StringHelper.substring(enabledKey, 5));
            enabledStep = 15;
            enabledArg = "";
        }
        if (enabledStep != 0) {
            // enabledStep is 15 at this point, so the enabled flag is always written after its two
            // labels.
            builder.append(enabled);
            enabledArg = "";
        }
        int nameSepSeed;
        int nameSepFactor;
        int nameSepDivisor;
        if (Integer.parseInt("0") != 0) {
            nameSepSeed = 1;
            nameSepFactor = 1;
            nameSepDivisor = 1;
        } else {
            nameSepSeed = StringHelper.substring();
            nameSepDivisor = nameSepSeed;
            nameSepFactor = 4;
        }
        String nameSepKey = nameSepSeed * nameSepFactor % nameSepDivisor != 0 ? CharSequenceHelper.subSequence(86, "") : "";
        int nameSepStep;
        if (Integer.parseInt("0") != 0) {
            nameSepStep = 4;
        } else {
            // Separator before the name; each label call passes its own number to
            // StringHelper.substring.
            builder.append(StringHelper.substring(nameSepKey, 2205));
            nameSepStep = 8;
        }
        int nameSeed;
        int nameDivisor;
        int nameFactor;
        if (nameSepStep != 0) {
            nameSeed = StringHelper.substring();
            nameDivisor = nameSeed;
            nameFactor = 3;
        } else {
            nameSeed = 1;
            nameFactor = 1;
            nameDivisor = 1;
        }
        String nameKey = nameSeed * nameFactor % nameDivisor == 0 ? "" : CharSequenceHelper.subSequence(69, "");
        String nameArg;
        int nameStep;
        if (Integer.parseInt("0") != 0) {
            nameArg = "";
            nameStep = 6;
        } else {
            builder.append(StringHelper.substring(nameKey, 24));
            nameArg = "";
            nameStep = 9;
        }
        if (nameStep != 0) {
            // A null name appends the text null rather than failing.
            builder.append(name);
            nameArg = "";
        }
        int activeSepSeed;
        int activeSepFactor;
        int activeSepDivisor;
        if (Integer.parseInt("0") != 0) {
            activeSepSeed = 1;
            activeSepFactor = 1;
            activeSepDivisor = 1;
        } else {
            activeSepSeed = StringHelper.substring();
            activeSepDivisor = activeSepSeed;
            activeSepFactor = 2;
        }
        String activeSepKey = activeSepSeed * activeSepFactor % activeSepDivisor == 0 ? "" : CharSequenceHelper.subSequence(52, "");
        int activeSepStep;
        if (Integer.parseInt("0") != 0) {
            activeSepStep = 15;
        } else {
            builder.append(StringHelper.substring(activeSepKey, 6));
            activeSepStep = 12;
        }
        int activeSeed;
        int activeDivisor;
        int activeFactor;
        if (activeSepStep != 0) {
            activeSeed = StringHelper.substring();
            activeDivisor = activeSeed;
            activeFactor = 4;
        } else {
            activeSeed = 1;
            activeFactor = 1;
            activeDivisor = 1;
        }
        String activeKey = activeSeed * activeFactor % activeDivisor == 0 ? ""
                : StringHelper.substring("", 73);
        String activeArg;
        int activeStep;
        if (Integer.parseInt("0") != 0) {
            activeArg = "";
            activeStep = 9;
        } else {
            builder.append(StringHelper.substring(activeKey, 14));
            activeArg = "";
            activeStep = 8;
        }
        if (activeStep != 0) {
            // The active flag follows its two labels; activeStep was set to 8 just above.
            builder.append(active);
            activeArg = "";
        }
        int readySepSeed;
        int readySepFactor;
        int readySepDivisor;
        if (Integer.parseInt("0") != 0) {
            readySepSeed = 1;
            readySepFactor = 1;
            readySepDivisor = 1;
        } else {
            readySepSeed = StringHelper.substring();
            readySepDivisor = readySepSeed;
            readySepFactor = 4;
        }
        String readySepKey = readySepSeed * readySepFactor % readySepDivisor == 0 ? "" : StringHelper.substring("", 59);
        // parseInt yields 0, so this appends the separator and changes readyStep from 6 to 7,
        // keeping it nonzero for the seed choice below.
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(readySepKey, -39));
            readyStep = 7;
        }
        int readySeed;
        int readyDivisor;
        int readyFactor;
        if (readyStep != 0) {
            readySeed = StringHelper.substring();
            readyDivisor = readySeed;
            readyFactor = 3;
        } else {
            readySeed = 1;
            readyFactor = 1;
            readyDivisor = 1;
        }
        String readyKey;
        if (readySeed * readyFactor % readyDivisor != 0) {
            readyKey = CharSequenceHelper.subSequence(68, "");
        } else {
            readyKey = "";
        }
        String readyArg;
        if (Integer.parseInt("0") != 0) {
            readyArg = "";
        } else {
            // Unlike most fields, the ready label is computed into readyKey here and appended in
            // the next block. There readyAppendStep, now 14, decides both the append and the read
            // of ready.
            readyKey = StringHelper.substring(readyKey, 3465);
            readyAppendStep = 14;
            readyArg = "";
        }
        boolean readyValue;
        if (readyAppendStep != 0) {
            builder.append(readyKey);
            readyValue = this.ready;
            readyArg = "";
        } else {
            readyValue = false;
        }
        int labelsSepSeed;
        if (Integer.parseInt("0") != 0) {
            labelsSepSeed = 1;
        } else {
            // The ready value is appended here, in the same branch that fetches the seed for the
            // labels separator, so the ready text and the next seed come in one step.
            builder.append(readyValue);
            labelsSepSeed = StringHelper.substring();
        }
        // The factor 4 is written inline here instead of being held in a variable, but the test
        // still reduces to seed * 4 % seed.
        String labelsSepKey = labelsSepSeed * 4 % labelsSepSeed != 0 ? CharSequenceHelper.subSequence(108, "") : "";
        int labelsSepStep;
        if (Integer.parseInt("0") != 0) {
            labelsSepStep = 11;
        } else {
            builder.append(StringHelper.substring(labelsSepKey, 113));
            labelsSepStep = 7;
        }
        int labelsSeed;
        int labelsDivisor;
        int labelsFactor;
        if (labelsSepStep != 0) {
            labelsSeed = StringHelper.substring();
            labelsDivisor = labelsSeed;
            labelsFactor = 5;
        } else {
            labelsSeed = 1;
            labelsFactor = 1;
            labelsDivisor = 1;
        }
        String labelsKey = labelsSeed * labelsFactor % labelsDivisor != 0 ? CharSequenceHelper.subSequence(23, "")
                : "";
        String labelsArg;
        int labelsStep;
        if (Integer.parseInt("0") != 0) {
            labelsArg = "";
            labelsStep = 11;
        } else {
            builder.append(StringHelper.substring(labelsKey, -1));
            labelsStep = 14;
            labelsArg = "";
        }
        if (labelsStep != 0) {
            // Prints the labels list through its toString: the bracketed, comma-separated form for
            // an ArrayList, or null if it was never set.
            builder.append(labels);
            labelsArg = "";
        }
        int countSepSeed;
        int countSepFactor;
        int countSepDivisor;
        if (Integer.parseInt("0") != 0) {
            countSepSeed = 1;
            countSepFactor = 1;
            countSepDivisor = 1;
        } else {
            countSepSeed = StringHelper.substring();
            countSepDivisor = countSepSeed;
            countSepFactor = 4;
        }
        String countSepKey = countSepSeed * countSepFactor % countSepDivisor == 0 ? ""
                : StringHelper.substring("", 74);
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(countSepKey, 1785));
        }
        // The count seed is fetched with no flag or step check before it, and is tested with
        // factor 2.
        int countSeed = StringHelper.substring();
        String countKey = countSeed * 2 % countSeed != 0
                ? CharSequenceHelper.subSequence(113, "")
                : "";
        int countStep;
        String countArg;
        if (Integer.parseInt("0") != 0) {
            countStep = 10;
            countArg = "";
        } else {
            builder.append(StringHelper.substring(countKey, 611));
            countStep = 2;
            countArg = "";
        }
        if (countStep != 0) {
            // Writes the count field as stored, not the size of any list.
            builder.append(count);
            countArg = "";
        }
        int tagsSepSeed;
        int tagsSepFactor;
        int tagsSepDivisor;
        if (Integer.parseInt("0") != 0) {
            tagsSepSeed = 1;
            tagsSepFactor = 1;
            tagsSepDivisor = 1;
        } else {
            tagsSepSeed = StringHelper.substring();
            tagsSepDivisor = tagsSepSeed;
            tagsSepFactor = 4;
        }
        String tagsSepKey = tagsSepSeed * tagsSepFactor % tagsSepDivisor == 0 ? "" : StringHelper.substring("", 59);
        int tagsSepStep;
        if (Integer.parseInt("0") != 0) {
            tagsSepStep = 8;
        } else {
            builder.append(StringHelper.substring(tagsSepKey, 192));
            tagsSepStep = 13;
        }
        int tagsSeed;
        int tagsDivisor;
        int tagsFactor;
        if (tagsSepStep != 0) {
            tagsSeed = StringHelper.substring();
            tagsDivisor = tagsSeed;
            tagsFactor = 5;
        } else {
            tagsSeed = 1;
            tagsFactor = 1;
            tagsDivisor = 1;
        }
        String tagsKey = tagsSeed * tagsFactor % tagsDivisor == 0 ? "" : StringHelper.substring("", 102);
        String tagsArg;
        if (Integer.parseInt("0") != 0) {
            tagsArg = "";
        } else {
            builder.append(StringHelper.substring(tagsKey, 139));
            tagsArg = "";
            // tagsStep changes from 14 to 7 here; it stays nonzero either way, so the tags list is
            // appended next.
            tagsStep = 7;
        }
        if (tagsStep != 0) {
            // A new record prints its tags as [] because the field starts as an empty ArrayList.
            builder.append(tags);
            tagsArg = "";
        }
        int durationSepSeed;
        int durationSepFactor;
        int durationSepDivisor;
        if (Integer.parseInt("0") != 0) {
            durationSepSeed = 1;
            durationSepFactor = 1;
            durationSepDivisor = 1;
        } else {
            durationSepSeed = StringHelper.substring();
            durationSepDivisor = durationSepSeed;
            durationSepFactor = 5;
        }
        String durationSepKey = durationSepSeed * durationSepFactor % durationSepDivisor != 0 ? CharSequenceHelper.subSequence(20, "") : "";
        int durationSepStep;
        if (Integer.parseInt("0") != 0) {
            durationSepStep = 13;
        } else {
            builder.append(StringHelper.substring(durationSepKey, 2583));
            durationSepStep = 12;
        }
        int durationSeed;
        int durationDivisor;
        int durationFactor;
        if (durationSepStep != 0) {
            durationSeed = StringHelper.substring();
            durationDivisor = durationSeed;
            durationFactor = 2;
        } else {
            durationSeed = 1;
            durationFactor = 1;
            durationDivisor = 1;
        }
        String durationKey;
        if (durationSeed * durationFactor % durationDivisor != 0) {
            durationKey = CharSequenceHelper.subSequence(65, "");
        } else {
            durationKey = "";
        }
        String durationArg;
        if (Integer.parseInt("0") != 0) {
            durationArg = "";
        } else {
            // The duration label is resolved into durationKey first, as the ready label was, and
            // then appended together with the value in the next two blocks.
            durationKey = StringHelper.substring(durationKey, 75);
            durationStep = 2;
            durationArg = "";
        }
        long durationValue;
        if (durationStep != 0) {
            builder.append(durationKey);
            // The duration is read into durationValue here, but it is only written out in the
            // following block, together with the codes seed fetch.
            durationValue = this.duration;
            durationArg = "";
        } else {
            durationValue = 0L;
        }
        int codesSepSeed;
        if (Integer.parseInt("0") != 0) {
            codesSepSeed = 1;
        } else {
            // Appends the duration as a plain long number, with no unit conversion or formatting.
            builder.append(durationValue);
            codesSepSeed = StringHelper.substring();
        }
        String codesSepKey = codesSepSeed * 2 % codesSepSeed == 0 ? "" : StringHelper.substring("", 33);
        int codesSepStep;
        if (Integer.parseInt("0") != 0) {
            codesSepStep = 7;
        } else {
            builder.append(StringHelper.substring(codesSepKey, 253));
            codesSepStep = 9;
        }
        int codesSeed;
        int codesDivisor;
        int codesFactor;
        if (codesSepStep != 0) {
            codesSeed = StringHelper.substring();
            codesDivisor = codesSeed;
            codesFactor = 4;
        } else {
            codesSeed = 1;
            codesFactor = 1;
            codesDivisor = 1;
        }
        String codesKey = codesSeed * codesFactor % codesDivisor == 0 ? ""
                : CharSequenceHelper.subSequence(26, "");
        String codesArg;
        int codesStep;
        if (Integer.parseInt("0") != 0) {
            codesArg = "";
            codesStep = 12;
        } else {
            builder.append(StringHelper.substring(codesKey, 46));
            codesArg = "";
            codesStep = 9;
        }
        if (codesStep != 0) {
            // codes starts as null, so a record whose codes were never set prints null here.
            builder.append(this.codes);
            codesArg = "";
        }
        int indexSepSeed;
        int indexSepFactor;
        int indexSepDivisor;
        if (Integer.parseInt("0") != 0) {
            indexSepSeed = 1;
            indexSepFactor = 1;
            indexSepDivisor = 1;
        } else {
            indexSepSeed = StringHelper.substring();
            indexSepDivisor = indexSepSeed;
            indexSepFactor = 4;
        }
        String indexSepKey = indexSepSeed * indexSepFactor % indexSepDivisor != 0 ? StringHelper.substring("", 65) : "";
        // The flag is 0, so indexSepStep keeps its initial 12, and the following seed choice stays
        // on StringHelper.
        if (Integer.parseInt("0") != 0) {
            indexSepStep = 4;
        } else {
            builder.append(StringHelper.substring(indexSepKey, 2793));
        }
        int indexSeed;
        int indexDivisor;
        int indexFactor;
        if (indexSepStep != 0) {
            indexSeed = StringHelper.substring();
            indexDivisor = indexSeed;
            indexFactor = 5;
        } else {
            indexSeed = 1;
            indexFactor = 1;
            indexDivisor = 1;
        }
        String indexKey = indexSeed * indexFactor % indexDivisor != 0 ? StringHelper.substring("", 104)
                : "";
        if (Integer.parseInt("0") != 0) {
            indexArg = "";
        } else {
            builder.append(StringHelper.substring(indexKey, 5));
            // indexStep goes from 7 to 5, so the index number is appended next.
            indexStep = 5;
        }
        if (indexStep != 0) {
            builder.append(this.index);
            indexArg = "";
        }
        int lockedSepSeed;
        int lockedSepFactor;
        int lockedSepDivisor;
        if (Integer.parseInt("0") != 0) {
            lockedSepSeed = 1;
            lockedSepFactor = 1;
            lockedSepDivisor = 1;
        } else {
            lockedSepSeed = StringHelper.substring();
            lockedSepDivisor = lockedSepSeed;
            lockedSepFactor = 3;
        }
        String lockedSepKey = lockedSepSeed * lockedSepFactor % lockedSepDivisor == 0 ? "" : StringHelper.substring("", 106);
        int lockedSepStep;
        if (Integer.parseInt("0") != 0) {
            lockedSepStep = 9;
        } else {
            builder.append(StringHelper.substring(lockedSepKey, 115));
            lockedSepStep = 13;
        }
        // lockedSeed starts at 1 and lockedFactor at 5 from the declarations near the top. Only
        // lockedSeed is replaced here, by a fresh StringHelper seed, while the factor stays 5.
        int lockedDivisor;
        if (lockedSepStep != 0) {
            lockedSeed = StringHelper.substring();
            lockedDivisor = lockedSeed;
        } else {
            lockedDivisor = 1;
            lockedFactor = 1;
        }
        // With the divisor equal to the seed, seed * 5 % seed picks the empty literal for any
        // nonzero seed whose product does not overflow, for example 3 * 5 = 15 and 15 % 3 = 0.
        String lockedKey = lockedSeed * lockedFactor % lockedDivisor != 0 ? StringHelper.substring("", 16)
                : "";
        if (Integer.parseInt("0") == 0) {
            builder.append(StringHelper.substring(lockedKey, 3));
            // lockedStep starts at 8 and becomes 9, so the locked flag is appended as the last
            // value.
            lockedStep = 9;
        }
        if (lockedStep != 0) {
            builder.append(locked);
        }
        // Appending the empty literal leaves the text unchanged before the built string is
        // returned.
        return builder.append("").toString();
    }
}
