/*
 * Adds openStream, which supplies an InputStream, to an ASN.1 object type.
 */
package com.ixvano.mierudenwa;

import java.io.InputStream;

public interface StreamSource extends Asn1Object, Convertible {
    InputStream openStream();
}
