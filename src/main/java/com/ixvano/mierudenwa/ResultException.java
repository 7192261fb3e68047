/*
 * Declares an unchecked exception type with no added state or behaviour.
 */
package com.ixvano.mierudenwa;

public class ResultException extends RuntimeException {}
