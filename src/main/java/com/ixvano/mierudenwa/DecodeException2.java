/*
 * Unchecked exception with only a no-argument constructor, so it carries no message.
 */
package com.ixvano.mierudenwa;

public class DecodeException2 extends RuntimeException
{

    public DecodeException2()
    {
    }
}
