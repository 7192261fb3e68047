/*
 * Unchecked exception whose behaviour is wholly that of RuntimeException.
 */
package com.ixvano.mierudenwa;

public class TagError extends RuntimeException {
}
