/*
 * Declares an unchecked exception type with no constructors or fields of its own.
 */
package com.ixvano.mierudenwa;

public class ConfigurationException extends RuntimeException {}
