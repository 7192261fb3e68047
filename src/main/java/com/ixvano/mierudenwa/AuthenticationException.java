/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class AuthenticationException extends RuntimeException {
}
