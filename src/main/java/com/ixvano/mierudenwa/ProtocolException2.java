/*
 * Unchecked exception with no members beyond the implicit no-argument constructor.
 */
package com.ixvano.mierudenwa;

public class ProtocolException2 extends RuntimeException {
}
