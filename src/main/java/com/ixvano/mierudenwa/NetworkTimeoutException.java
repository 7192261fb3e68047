/*
 * Unchecked exception with no members of its own.
 */
package com.ixvano.mierudenwa;

public class NetworkTimeoutException extends RuntimeException {
}
