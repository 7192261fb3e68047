package com.ixvano.mierudenwa;

public class EncodingException2 extends RuntimeException {
}
