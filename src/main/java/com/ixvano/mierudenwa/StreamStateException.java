package com.ixvano.mierudenwa;

public class StreamStateException extends RuntimeException {
}
