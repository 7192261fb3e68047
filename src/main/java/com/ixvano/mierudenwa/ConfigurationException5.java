/*
 * Unchecked exception type that adds no members of its own.
 */
package com.ixvano.mierudenwa;

public class ConfigurationException5 extends java.lang.RuntimeException {
}
