package com.ixvano.mierudenwa;

public class TrustIssuerException extends RuntimeException {
}
