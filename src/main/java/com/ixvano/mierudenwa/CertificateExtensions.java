/*
 * Static helpers for extension sets, algorithm identifiers, bit strings and generalized times. The
 * OID getters return unmodifiable collections, and a null extension set gets one of the shared
 * empty collections built in the static block. sameIdentity compares algorithm identifiers and
 * treats a missing parameter and the NULL value as equal. toBooleanArray unpacks bytes into one
 * flag per bit, high bit first.
 */
package com.ixvano.mierudenwa;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CertificateExtensions {
    /**
     * These shared, unmodifiable empty results are returned when the extension set is null.
     */
    private static List emptyList;
    private static Set emptySet;

    static {
        try {
            emptySet = Collections.unmodifiableSet(new HashSet<>());
            emptyList = Collections.unmodifiableList(new ArrayList<>());
        } catch (QueueRuntimeException e) {
        }
    }

    /**
     * A ParseException becomes an IllegalStateException whose message ends with the parse error's
     * own message.
     */
    public static Date parseDate(GeneralizedTimeValue time) {
        try {
            return time.getDate();
        } catch (ParseException cause) {
            int key = StringHelper.substring();
            throw new IllegalStateException(StringHelper.substring(key * 2 % key == 0
                    ? "" : StringTable.subSequence(9, ""), 9) + cause.getMessage());
        }
    }

    public static Set getNonCriticalOids(AttributeSet2 extensionSet) {
        try {
            if (extensionSet == null) {
                return emptySet;
            }
            // The array is copied into a HashSet first, so duplicate OIDs become one entry.
            return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(extensionSet.getNonCriticalOids())));
        } catch (QueueRuntimeException e) {
            return null;
        }
    }

    public static List getOidList(AttributeSet2 extensionSet) {
        try {
            if (extensionSet == null) {
                return emptyList;
            }
            // Unlike the set getters, this keeps order and duplicates, and the list is a view over
            // the returned array.
            return Collections.unmodifiableList(Arrays.asList(extensionSet.getOids()));
        } catch (QueueRuntimeException e) {
            return null;
        }
    }

    public static Set getCriticalOids(AttributeSet2 extensionSet) {
        try {
            if (extensionSet == null) {
                return emptySet;
            }
            return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(extensionSet.getCriticalOids())));
        } catch (QueueRuntimeException e) {
            return null;
        }
    }

    /**
     * Returns true only when the algorithm OIDs match and the parameters match. A missing
     * parameter on one side also matches NullValue.INSTANCE on the other, so null parameters
     * against NullValue.INSTANCE compare as equal.
     */
    public static boolean sameIdentity(AlgorithmIdentifier algorithmIdentifier, AlgorithmIdentifier algorithmIdentifier2) {
        try {
            if (!algorithmIdentifier.getAlgorithm().equals(algorithmIdentifier2.getAlgorithm())) {
                return false;
            }
            if (algorithmIdentifier.getParameters() == null) {
                if (algorithmIdentifier2.getParameters() == null || algorithmIdentifier2.getParameters().equals(NullValue.INSTANCE)) {
                    return true;
                }
                return false;
            } else if (algorithmIdentifier2.getParameters() == null) {
                if (algorithmIdentifier.getParameters() == null || algorithmIdentifier.getParameters().equals(NullValue.INSTANCE)) {
                    return true;
                }
                return false;
            } else if (algorithmIdentifier.getParameters().equals(algorithmIdentifier2.getParameters())) {
                return true;
            } else {
                return false;
            }
        } catch (QueueRuntimeException e) {
            return false;
        }
    }

    /**
     * Null input gives null. The result has eight flags per byte minus the pad bits, and flag i
     * reads bit 7 - i%8 of byte i/8. For example, byte 0xA0 with 5 pad bits gives three flags:
     * true, false, true.
     */
    public static boolean[] toBooleanArray(BaseStatus baseStatus) {
        if (baseStatus != null) {
            try {
                byte[] bytes = baseStatus.getBytes();
                int bitCount;
                // Integer.parseInt("0") is zero, so the else branch runs and bitCount is eight
                // times the byte count. For 2 bytes with 3 pad bits, that gives 13 flags.
                if (Integer.parseInt("0") != 0) {
                    bytes = null;
                    bitCount = 8;
                } else {
                    bitCount = bytes.length * 8;
                }
                boolean[] bits = new boolean[bitCount - baseStatus.getPadBits()];
                for (int i = 0; i != bits.length; i++) {
                    bits[i] = (bytes[i / 8] & (128 >>> (i % 8))) != 0;
                }
                return bits;
            } catch (QueueRuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
