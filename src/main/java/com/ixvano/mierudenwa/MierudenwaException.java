/*
 * Unchecked exception with only the default constructor, so it carries no message or cause.
 */
package com.ixvano.mierudenwa;

public class MierudenwaException extends RuntimeException
{
}
