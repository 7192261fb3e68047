/*
 * Unchecked exception type with no members beyond those of RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ConfigError extends RuntimeException {
}
