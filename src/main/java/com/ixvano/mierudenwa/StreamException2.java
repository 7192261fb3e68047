package com.ixvano.mierudenwa;

public class StreamException2 extends RuntimeException {
}
