/*
 * Unchecked exception that declares no fields, constructors or methods of its own.
 */
package com.ixvano.mierudenwa;

public class EncodingException3 extends RuntimeException {
}
