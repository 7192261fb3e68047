/*
 * Lets a parsed object turn itself into an encodable value; readVector prefers it.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public interface Convertible {

    Asn1Encodable convert() throws IOException;
}
