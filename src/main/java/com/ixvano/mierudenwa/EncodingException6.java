/*
 * Unchecked exception with no fields, message or extra constructors.
 */
package com.ixvano.mierudenwa;

public class EncodingException6 extends RuntimeException {
}
