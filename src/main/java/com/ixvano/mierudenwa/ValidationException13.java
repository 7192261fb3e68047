/*
 * An unchecked exception with no members of its own beyond the implicit constructor.
 */
package com.ixvano.mierudenwa;

public class ValidationException13 extends RuntimeException {}
