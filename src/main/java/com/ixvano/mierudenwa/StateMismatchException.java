/*
 * Unchecked exception that declares no members of its own.
 */
package com.ixvano.mierudenwa;

public class StateMismatchException extends RuntimeException {
}
