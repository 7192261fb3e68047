/*
 * Unchecked exception with only the default constructor, so its message is null.
 */
package com.ixvano.mierudenwa;

public class DecodeError extends RuntimeException {}
