/*
 * Unchecked exception type that adds no members of its own.
 */
package com.ixvano.mierudenwa;

public class LookupException3 extends java.lang.RuntimeException {
}
