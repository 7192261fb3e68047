/*
 * Unchecked exception with no fields or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class StateException6 extends RuntimeException {
}
