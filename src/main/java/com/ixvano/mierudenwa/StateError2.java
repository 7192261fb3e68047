/*
 * Unchecked exception that relies entirely on RuntimeException's members.
 */
package com.ixvano.mierudenwa;

public class StateError2 extends RuntimeException {
}
