/*
 * Unchecked exception type that adds no members of its own.
 */
package com.ixvano.mierudenwa;

public class ValidationException12 extends java.lang.RuntimeException {
}
