package com.ixvano.mierudenwa;

public class StreamRuntimeException extends RuntimeException {
}
