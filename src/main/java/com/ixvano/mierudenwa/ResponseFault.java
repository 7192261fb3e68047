/*
 * Member-less unchecked exception; its default constructor leaves message and cause null.
 */
package com.ixvano.mierudenwa;

public class ResponseFault extends RuntimeException {}
