package com.ixvano.mierudenwa;

public class TransportRuntimeException extends RuntimeException {
}
