/*
 * Unchecked exception without extra fields; its message and cause stay null.
 */
package com.ixvano.mierudenwa;

public class EncodeError extends RuntimeException {}
