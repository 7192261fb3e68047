package com.ixvano.mierudenwa;

/**
 * An ASN.1 string type: its value as text.
 */
public interface AsnEncodable {
    String getString();
}
