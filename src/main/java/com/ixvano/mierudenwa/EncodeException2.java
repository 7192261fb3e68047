/*
 * Unchecked exception with no message, built only through its empty constructor.
 */
package com.ixvano.mierudenwa;

public class EncodeException2 extends RuntimeException
{

    public EncodeException2()
    {
    }
}
