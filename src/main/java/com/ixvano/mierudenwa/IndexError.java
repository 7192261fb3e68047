/*
 * Unchecked exception carrying only what RuntimeException itself provides.
 */
package com.ixvano.mierudenwa;

public class IndexError extends RuntimeException {
}
