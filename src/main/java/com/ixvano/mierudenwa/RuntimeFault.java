/*
 * Unchecked exception that adds no fields or behaviour to RuntimeException.
 */
package com.ixvano.mierudenwa;

public class RuntimeFault extends RuntimeException {
}
