package com.ixvano.mierudenwa;

public class TimeoutFailureException extends RuntimeException {
}
