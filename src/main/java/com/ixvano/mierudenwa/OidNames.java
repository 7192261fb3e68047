/*
 * Maps a fixed set of object identifiers to display names. The map is filled once in the static
 * initializer, which pairs constants from LabelTable, Constants and Defaults with StringHelper
 * lookups. The shown code writes the map only there, and nameOf only reads it afterwards. nameOf
 * returns the mapped name, or the identifier's own getIdentifier text when no entry exists.
 * Lookups depend on ObjectIdentifier's equals and hashCode matching the stored keys.
 */
package com.ixvano.mierudenwa;

import java.util.HashMap;
import java.util.Map;

public class OidNames {
    /**
     * A lookup finds an entry only when the argument equals a stored key and hashes the same way,
     * not merely when it is the same instance.
     */
    private static Map<ObjectIdentifier, String> names = new HashMap<ObjectIdentifier, String>();

    /**
     * Runs once when the class is initialized, so every entry exists before the first nameOf call.
     * If two of these constants were equal, HashMap.put would keep only the later name.
     */
    static
    {
        int substring = StringHelper.substring();
        names.put(LabelTable.primaryLabel, StringHelper.substring(substring * 4 % substring != 0 ? StringTable.subSequence(60, "") : "", 2025));
        int substring1 = StringHelper.substring();
        names.put(LabelTable.secondaryLabel, StringHelper.substring(substring1 * 4 % substring1 == 0 ? "" : StringTable.subSequence(5, ""), 169));
        int substring2 = StringHelper.substring();
        names.put(LabelTable.tertiaryLabel, StringHelper.substring(substring2 * 2 % substring2 != 0 ? StringHelper.substring("", 52) : "", 1645));
        int substring3 = StringHelper.substring();
        names.put(Constants.initM, StringHelper.substring(substring3 * 3 % substring3 == 0 ? "" : StringTable.subSequence(125, ""), 1517));
        int substring4 = StringHelper.substring();
        names.put(Defaults.ONE_KEY, StringHelper.substring(substring4 * 3 % substring4 == 0 ? "" : StringHelper.substring("", 11), 6));
        int substring5 = StringHelper.substring();
        names.put(Defaults.ONE_KEY_FIRST_BRANCH, StringHelper.substring(substring5 * 2 % substring5 == 0 ? "" : StringTable.subSequence(72, ""), 4));
        int substring6 = StringHelper.substring();
        names.put(Defaults.ONE_KEY_SECOND_BRANCH, StringHelper.substring(substring6 * 4 % substring6 != 0 ? StringTable.subSequence(30, "") : "", 6));
        int substring7 = StringHelper.substring();
        names.put(Defaults.ONE_KEY_THIRD_BRANCH, StringHelper.substring(substring7 * 3 % substring7 == 0 ? "" : StringTable.subSequence(46, ""), 1221));
        int substring8 = StringHelper.substring();
        names.put(Defaults.SECOND_ROOT_KEY, StringHelper.substring(substring8 * 2 % substring8 == 0 ? "" : StringTable.subSequence(65, ""), 88));
        int substring9 = StringHelper.substring();
        names.put(Defaults.SECOND_ROOT_SECOND_BRANCH, StringHelper.substring(substring9 * 5 % substring9 == 0 ? "" : StringHelper.substring("", 115), -110));
        int substring10 = StringHelper.substring();
        names.put(Defaults.SECOND_ROOT_FIRST_BRANCH, StringHelper.substring(substring10 * 4 % substring10 != 0 ? StringHelper.substring("", 27) : "", 6));
        int substring11 = StringHelper.substring();
        names.put(Constants.initG, StringHelper.substring(substring11 * 2 % substring11 != 0 ? StringTable.subSequence(114, "") : "", 3));
        int substring12 = StringHelper.substring();
        names.put(Constants.initD, StringHelper.substring(substring12 * 3 % substring12 != 0 ? StringTable.subSequence(116, "") : "", 1209));
        int substring13 = StringHelper.substring();
        names.put(Defaults.ZERO_KEY, StringHelper.substring(substring13 * 4 % substring13 != 0 ? StringTable.subSequence(47, "") : "", 403));
        int substring14 = StringHelper.substring();
        names.put(LabelTable.dataLabel, StringHelper.substring(substring14 * 3 % substring14 == 0 ? "" : StringHelper.substring("", 110), 637));
        int substring15 = StringHelper.substring();
        names.put(Constants.initN, StringHelper.substring(substring15 * 5 % substring15 == 0 ? "" : StringHelper.substring("", 122), 85));
    }

    /**
     * Unmapped identifiers still get a result through getIdentifier, and null comes back only when
     * that call throws LengthException. A null argument misses in the HashMap and then throws
     * NullPointerException on getIdentifier.
     */
    public static String nameOf(ObjectIdentifier oid)
    {
        try {
            String name = names.get(oid);

            if (name != null)
            {
                return name;
            }

            return oid.getIdentifier();
        } catch (LengthException ex) {
            return null;
        }
    }
}
