/*
 * Unchecked exception type with no fields or constructors of its own.
 */
package com.ixvano.mierudenwa;

public class CertificateException4 extends RuntimeException {
}
