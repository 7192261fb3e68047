/*
 * Unchecked exception with no fields or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class SetupException extends RuntimeException {
}
