/*
 * Unchecked exception with only a no-argument constructor and no message.
 */
package com.ixvano.mierudenwa;

public class StateException2 extends RuntimeException
{

    public StateException2()
    {
    }
}
