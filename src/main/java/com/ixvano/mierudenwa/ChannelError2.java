/*
 * Unchecked exception type that adds no fields or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class ChannelError2 extends RuntimeException {
}
