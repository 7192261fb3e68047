/*
 * Declares an unchecked exception type that only extends RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ProtocolViolationException2 extends RuntimeException {}
