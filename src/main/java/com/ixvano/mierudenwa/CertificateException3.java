package com.ixvano.mierudenwa;

public class CertificateException3 extends RuntimeException
{
}
