/*
 * Contract for types that can supply their own ASN.1 encodable form.
 */
package com.ixvano.mierudenwa;

public interface Asn1Object {
    Asn1Encodable toAsn1Object();
}
