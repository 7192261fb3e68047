/*
 * Declares an unchecked exception type that only extends RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ValidationException5 extends RuntimeException {}
