package com.ixvano.mierudenwa;

public class AsnEncodingException extends RuntimeException {
}
