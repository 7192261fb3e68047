package com.ixvano.mierudenwa;

public class DecodeException6 extends RuntimeException {
}
