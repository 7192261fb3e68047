/*
 * Unchecked exception, created without a message or cause of any kind.
 */
package com.ixvano.mierudenwa;

public class ConnectionException extends RuntimeException
{

    public ConnectionException()
    {
    }
}
