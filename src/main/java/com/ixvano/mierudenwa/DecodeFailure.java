package com.ixvano.mierudenwa;

public class DecodeFailure extends RuntimeException {
}
