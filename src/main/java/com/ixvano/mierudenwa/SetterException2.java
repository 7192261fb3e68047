/*
 * Unchecked exception type that adds no fields, constructors or methods.
 */
package com.ixvano.mierudenwa;

public class SetterException2 extends RuntimeException {}
