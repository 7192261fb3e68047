/*
 * Declares an unchecked exception type with no state or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class LicenseException2 extends RuntimeException {}
