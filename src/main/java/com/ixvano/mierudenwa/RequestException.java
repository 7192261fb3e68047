/*
 * Unchecked exception carrying no data beyond what RuntimeException's default constructor gives.
 */
package com.ixvano.mierudenwa;

public class RequestException extends RuntimeException {}
