package com.ixvano.mierudenwa;

public class StreamEncodeException extends RuntimeException {
}
