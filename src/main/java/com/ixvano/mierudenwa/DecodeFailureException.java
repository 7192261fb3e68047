/*
 * Unchecked exception with no message or fields; its type identifies the failure.
 */
package com.ixvano.mierudenwa;

public class DecodeFailureException extends RuntimeException {
}
