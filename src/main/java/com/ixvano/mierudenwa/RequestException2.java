/*
 * An unchecked exception with no fields and only the default constructor.
 */
package com.ixvano.mierudenwa;

public class RequestException2 extends RuntimeException {
}
