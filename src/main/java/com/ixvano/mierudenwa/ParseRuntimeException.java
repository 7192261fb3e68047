package com.ixvano.mierudenwa;

public class ParseRuntimeException extends RuntimeException {
}
