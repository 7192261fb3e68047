/*
 * Declares an unchecked exception type with no state or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class SyncConflictException extends RuntimeException {}
