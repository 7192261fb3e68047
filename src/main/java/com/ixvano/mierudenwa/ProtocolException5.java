/*
 * Unchecked exception that adds no behaviour to RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ProtocolException5 extends RuntimeException {
}
