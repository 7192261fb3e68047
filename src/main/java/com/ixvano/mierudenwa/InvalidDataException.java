/*
 * Defines an unchecked exception with no message, fields or extra constructors.
 */
package com.ixvano.mierudenwa;

public class InvalidDataException extends RuntimeException {
}
