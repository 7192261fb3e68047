package com.ixvano.mierudenwa;

public class Asn1ParseException extends RuntimeException {
}
