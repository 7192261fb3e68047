/*
 * Declares an unchecked exception type with no behaviour beyond RuntimeException.
 */
package com.ixvano.mierudenwa;

public class QuotaExceededException extends RuntimeException {}
