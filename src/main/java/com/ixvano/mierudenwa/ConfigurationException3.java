/*
 * Unchecked exception type that adds no state or behaviour beyond RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ConfigurationException3 extends RuntimeException {
}
