/*
 * Declares an unchecked exception type that adds no fields or constructors.
 */
package com.ixvano.mierudenwa;

public class ArchiveException extends RuntimeException {
}
