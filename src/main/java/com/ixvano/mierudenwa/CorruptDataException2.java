/*
 * Unchecked exception type with no fields, messages or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class CorruptDataException2 extends RuntimeException {
}
