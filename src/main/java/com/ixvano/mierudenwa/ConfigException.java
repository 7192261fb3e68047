/*
 * Unchecked exception with only a no-argument constructor and no message.
 */
package com.ixvano.mierudenwa;

public class ConfigException extends RuntimeException
{

    public ConfigException()
    {
    }
}
