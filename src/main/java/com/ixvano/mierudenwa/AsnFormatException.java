package com.ixvano.mierudenwa;

public class AsnFormatException extends RuntimeException {
}
