/*
 * ASN.1 object that can also be converted, and that reads a further ASN.1 object, possibly
 * throwing IOException.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public abstract interface ExtendedElement
        extends Asn1Object, Convertible
{
    public abstract Asn1Object readObject()
            throws IOException;
}
