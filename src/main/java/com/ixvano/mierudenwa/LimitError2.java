/*
 * Unchecked exception with no members beyond those of RuntimeException.
 */
package com.ixvano.mierudenwa;

public class LimitError2 extends RuntimeException {
}
