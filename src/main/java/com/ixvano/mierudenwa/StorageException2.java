/*
 * Declares an unchecked exception type that adds nothing beyond RuntimeException.
 */
package com.ixvano.mierudenwa;

public class StorageException2 extends RuntimeException {}
