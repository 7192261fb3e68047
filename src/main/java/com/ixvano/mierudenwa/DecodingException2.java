/*
 * Unchecked exception with no fields, message or extra constructors.
 */
package com.ixvano.mierudenwa;

public class DecodingException2 extends RuntimeException {
}
