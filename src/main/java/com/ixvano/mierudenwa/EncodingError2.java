/*
 * Unchecked exception with nothing added to what RuntimeException provides.
 */
package com.ixvano.mierudenwa;

public class EncodingError2 extends RuntimeException {
}
