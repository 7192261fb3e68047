/*
 * Unchecked exception type that adds no members of its own.
 */
package com.ixvano.mierudenwa;

public class SafeException extends java.lang.RuntimeException {
}
