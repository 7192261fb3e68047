package com.ixvano.mierudenwa;

public class AsnDecodeException extends RuntimeException {
}
