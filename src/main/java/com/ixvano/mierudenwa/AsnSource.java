/*
 * Pairs the ASN.1 object and Convertible roles with a readObject call that may throw IOException.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public interface AsnSource
    extends Asn1Object, Convertible
{
    Asn1Object readObject()
        throws IOException;
}
