/*
 * Unchecked exception with no state or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class SocketFailureException extends RuntimeException {
}
