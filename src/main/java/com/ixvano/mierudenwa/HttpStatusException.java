/*
 * Declares an unchecked exception type with no added fields or constructors.
 */
package com.ixvano.mierudenwa;

public class HttpStatusException extends RuntimeException {}
