package com.ixvano.mierudenwa;

public class EncodingFailure extends RuntimeException {
}
