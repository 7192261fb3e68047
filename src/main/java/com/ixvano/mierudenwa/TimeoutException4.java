/*
 * Unchecked exception type that adds no members of its own.
 */
package com.ixvano.mierudenwa;

public class TimeoutException4 extends java.lang.RuntimeException {
}
