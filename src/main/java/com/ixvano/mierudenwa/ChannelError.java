/*
 * Unchecked exception type that adds no state or behaviour to RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ChannelError extends RuntimeException {
}
