package com.ixvano.mierudenwa;

public class ReadFailure extends RuntimeException {
}
