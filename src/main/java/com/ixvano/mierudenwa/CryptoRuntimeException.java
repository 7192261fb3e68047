/*
 * Unchecked exception with no fields or constructors beyond the default.
 */
package com.ixvano.mierudenwa;

public class CryptoRuntimeException extends RuntimeException {
}
