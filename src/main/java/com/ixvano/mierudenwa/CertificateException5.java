package com.ixvano.mierudenwa;

public class CertificateException5 extends RuntimeException {
}
