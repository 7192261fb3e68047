package com.ixvano.mierudenwa;

public class RequestTimeoutException extends RuntimeException {
}
