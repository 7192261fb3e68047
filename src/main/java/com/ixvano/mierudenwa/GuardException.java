/*
 * Unchecked exception type that adds no state or behaviour beyond RuntimeException.
 */
package com.ixvano.mierudenwa;

public class GuardException extends RuntimeException {
}
