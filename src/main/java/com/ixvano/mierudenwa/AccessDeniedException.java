/*
 * Declares an unchecked exception type with no fields or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class AccessDeniedException extends RuntimeException {}
