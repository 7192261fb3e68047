/*
 * Unchecked exception type with no members of its own.
 */
package com.ixvano.mierudenwa;

public class EncodingError extends RuntimeException {}
