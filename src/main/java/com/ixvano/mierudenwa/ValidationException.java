/*
 * Unchecked exception with no message, built only through its empty constructor.
 */
package com.ixvano.mierudenwa;

public class ValidationException extends RuntimeException
{

    public ValidationException()
    {
    }
}
