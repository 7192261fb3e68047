/*
 * Declares an unchecked exception type that adds nothing to RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ResourceNotFoundException extends RuntimeException {}
