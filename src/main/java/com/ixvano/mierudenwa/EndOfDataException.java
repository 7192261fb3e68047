/*
 * Unchecked, message-less; Asn1InputStream catches it and returns null from several readers.
 */
package com.ixvano.mierudenwa;

public class EndOfDataException extends RuntimeException {
}
