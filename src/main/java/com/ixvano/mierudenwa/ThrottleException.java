package com.ixvano.mierudenwa;

public class ThrottleException extends RuntimeException {
}
