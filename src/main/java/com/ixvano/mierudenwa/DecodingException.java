/*
 * Unchecked exception with no members of its own beyond RuntimeException.
 */
package com.ixvano.mierudenwa;

public class DecodingException extends RuntimeException {
}
