/*
 * Declares an unchecked exception type that inherits everything from RuntimeException.
 */
package com.ixvano.mierudenwa;

public class InvalidArgumentException extends RuntimeException {}
