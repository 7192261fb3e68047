/*
 * Unchecked exception with nothing beyond what it inherits.
 */
package com.ixvano.mierudenwa;

public class ResourceException2 extends RuntimeException {
}
