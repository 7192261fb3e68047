/*
 * Unchecked exception type with no fields, messages or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class LifecycleException2 extends RuntimeException {
}
