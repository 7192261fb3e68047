/*
 * Unchecked exception with no members beyond the implicit no-argument constructor.
 */
package com.ixvano.mierudenwa;

public class ConnectionException2 extends RuntimeException {
}
