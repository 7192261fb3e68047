/*
 * Unchecked exception that adds nothing beyond what RuntimeException provides.
 */
package com.ixvano.mierudenwa;

public class ConfigurationException2 extends RuntimeException {
}
