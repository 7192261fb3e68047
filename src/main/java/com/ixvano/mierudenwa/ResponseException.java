/*
 * Unchecked exception with no members beyond the implicit no-argument constructor.
 */
package com.ixvano.mierudenwa;

public class ResponseException extends RuntimeException {
}
