/*
 * Declares a bare unchecked exception whose only constructor is the implicit no-argument one.
 */
package com.ixvano.mierudenwa;

public class InvalidStateException extends RuntimeException {
}
