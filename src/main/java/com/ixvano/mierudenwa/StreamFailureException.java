package com.ixvano.mierudenwa;

public class StreamFailureException extends RuntimeException {
}
