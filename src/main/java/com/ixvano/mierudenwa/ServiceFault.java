/*
 * Unchecked exception with no members, carrying neither message nor cause.
 */
package com.ixvano.mierudenwa;

public class ServiceFault extends RuntimeException {}
