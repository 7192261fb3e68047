/*
 * Declares an unchecked exception type that only inherits from RuntimeException.
 */
package com.ixvano.mierudenwa;

public class CertificateFailureException extends RuntimeException {}
