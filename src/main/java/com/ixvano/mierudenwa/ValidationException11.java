package com.ixvano.mierudenwa;

public class ValidationException11 extends RuntimeException {
}
