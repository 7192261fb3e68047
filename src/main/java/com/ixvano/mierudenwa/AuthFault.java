/*
 * Unchecked exception declaring no members, so it carries no message or cause.
 */
package com.ixvano.mierudenwa;

public class AuthFault extends RuntimeException {}
