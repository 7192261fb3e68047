/*
 * Adds a tag-number getter and withTag, which returns an Asn1Object for a given tag and explicit
 * flag.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public interface ResponseSource extends Asn1Object, Convertible {
    Asn1Object withTag(int tag, boolean explicit) throws IOException;

    int getTagNo();
}
