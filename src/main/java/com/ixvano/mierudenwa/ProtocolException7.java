/*
 * Unchecked exception with no members beyond the default constructor.
 */
package com.ixvano.mierudenwa;

public class ProtocolException7
        extends RuntimeException
    {
    }
