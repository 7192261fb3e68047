package com.ixvano.mierudenwa;

public class ValidationException3 extends RuntimeException {
}
