/*
 * Unchecked exception type that adds nothing to RuntimeException.
 */
package com.ixvano.mierudenwa;

public class ClientRuntimeException extends RuntimeException  {
}
