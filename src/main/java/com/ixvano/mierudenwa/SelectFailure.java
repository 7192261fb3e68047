/*
 * Unchecked exception with no fields, constructors or methods of its own.
 */
package com.ixvano.mierudenwa;

public class SelectFailure extends RuntimeException {}
