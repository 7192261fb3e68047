package com.ixvano.mierudenwa;

public class EncodingException extends RuntimeException {
}
