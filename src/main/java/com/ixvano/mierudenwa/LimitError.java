/*
 * Unchecked exception declaring nothing beyond RuntimeException, so it has no message.
 */
package com.ixvano.mierudenwa;

public class LimitError extends RuntimeException {}
