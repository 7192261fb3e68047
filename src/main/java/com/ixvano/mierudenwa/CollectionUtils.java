/*
 * Shared empty collections, plus helpers that turn an AttributeSet2's OID arrays into unmodifiable
 * sets or lists and read a date from a GeneralizedTimeValue. A null set maps to the shared empty
 * collection. A DecodeException4 thrown while reading OIDs yields null instead of an empty result,
 * so callers must handle both. Any exception from getDate is rethrown as IllegalStateException
 * carrying the original message.
 */
package com.ixvano.mierudenwa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection Utility Class
 */

public class CollectionUtils {
    /**
     * Zero-length array that can be shared, since an empty array has no elements to change.
     */
    public static final ByteBlock[] emptyArray = new ByteBlock[0];

    /**
     * Raw unmodifiable wrapper, but the field itself is public and non-final, so it can be
     * reassigned.
     */
    public static Set emptySet = Collections.unmodifiableSet(new HashSet());
    public static List emptyList = Collections.unmodifiableList(new ArrayList());

    public static Date getDate (GeneralizedTimeValue value) {
        try {
            return value.getDate();

        } catch (Exception e) {
            // The message prefix comes from StringDecoder and is followed by the cause's message.
            int key = StringDecoder.subSequence();
            String strMessage = StringDecoder.subSequence(50,
                    key * 5 % key == 0 ? "" : StringDecoder.subSequence(10, ""));

            throw new IllegalStateException(strMessage + e.getMessage());

        }
    }

    public static Set toImmutableCriticalSet(AttributeSet2 extensionSet) {
        try {
            if (extensionSet == null) {
                return emptySet;

            } else {
                // Copying into a HashSet drops duplicate OIDs before the set is wrapped as
                // unmodifiable.
                Set criticalOids = new HashSet(
                        Arrays.asList(extensionSet.getCriticalOids()));
                return Collections.unmodifiableSet(criticalOids);

            }

        } catch (DecodeException4 e) {
            // A decode failure gives null, which differs from the empty set returned for null
            // input.
            return null;

        }
    }

    public static List toImmutableList(AttributeSet2 extensionSet) {
        try {
            // The list keeps the array's order and duplicates. Arrays.asList is backed by the
            // array returned by getOids.
            return (extensionSet == null)
                    ? emptyList
                    : Collections.unmodifiableList(
                            Arrays.asList(extensionSet.getOids()));

        } catch (DecodeException4 e) {
            return null;

        }
    }

    public static Set toImmutableNonCriticalSet(AttributeSet2 extensionSet) {
        try {
            return (extensionSet == null)
                    ? emptySet
                    : Collections.unmodifiableSet(new HashSet(
                            Arrays.asList(extensionSet.getNonCriticalOids())));

        } catch (DecodeException4 e) {
            return null;

        }
    }

}
