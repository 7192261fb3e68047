package com.ixvano.mierudenwa;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Sizes of the identifier and length octets of an encoding, and the read limit of a stream.
 */
public class LengthUtil {

    /**
     * Number of octets that encode the given contents length.
     */
    public static int calculateBodyLength(int length) {
        int count = 1;
        if (length > 127) {
            for (int rest = length; rest != 0; rest >>>= 8) {
                count++;
            }
        }
        return count;
    }

    /**
     * Number of identifier octets for the given tag number.
     */
    public static int tagNumberLength(int tagNo) {
        int count = 1;
        if (tagNo >= 31) {
            for (int rest = tagNo; rest != 0; rest >>>= 7) {
                count++;
            }
        }
        return count;
    }

    /**
     * How many bytes a value read from the stream may take.
     */
    public static int limitOf(InputStream in) {
        if (in instanceof DefiniteLengthStream) {
            return ((DefiniteLengthStream) in).getLimit();
        }
        if (in instanceof ByteArrayInputStream) {
            return ((ByteArrayInputStream) in).available();
        }
        long max = Runtime.getRuntime().maxMemory();
        return max > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) max;
    }
}
