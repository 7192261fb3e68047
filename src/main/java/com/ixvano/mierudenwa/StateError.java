/*
 * Plain unchecked exception with no members; instances have no message.
 */
package com.ixvano.mierudenwa;

public class StateError extends RuntimeException {}
