/*
 * Unchecked exception with no members of its own and no message.
 */
package com.ixvano.mierudenwa;

public class ValidationError extends RuntimeException {}
