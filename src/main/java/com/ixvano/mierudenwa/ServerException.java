/*
 * Unchecked exception with no members beyond the implicit no-argument constructor.
 */
package com.ixvano.mierudenwa;

public class ServerException extends RuntimeException {
}
