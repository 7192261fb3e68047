/*
 * Unchecked exception with no fields or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class ProtocolException9 extends RuntimeException {
}
