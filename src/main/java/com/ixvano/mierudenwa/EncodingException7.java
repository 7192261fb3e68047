/*
 * Unchecked exception type that adds no members of its own.
 */
package com.ixvano.mierudenwa;

public class EncodingException7 extends java.lang.RuntimeException {
}
