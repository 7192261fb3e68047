/*
 * Unchecked exception with only a no-argument constructor, so it carries no message.
 */
package com.ixvano.mierudenwa;

public class CertificateException2 extends RuntimeException
{

    public CertificateException2()
    {
    }
}
