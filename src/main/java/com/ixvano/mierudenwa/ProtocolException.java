package com.ixvano.mierudenwa;

public class ProtocolException extends RuntimeException {
}
