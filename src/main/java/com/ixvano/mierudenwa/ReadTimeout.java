/*
 * Unchecked exception type with no members of its own, so callers need not declare it.
 */
package com.ixvano.mierudenwa;

public class ReadTimeout extends RuntimeException {}
