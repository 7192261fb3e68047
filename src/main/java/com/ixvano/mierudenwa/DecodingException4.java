package com.ixvano.mierudenwa;

public class DecodingException4 extends RuntimeException {
}
