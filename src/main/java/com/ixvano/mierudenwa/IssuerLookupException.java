package com.ixvano.mierudenwa;

public class IssuerLookupException extends RuntimeException {
}
