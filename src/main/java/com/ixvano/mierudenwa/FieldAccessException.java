package com.ixvano.mierudenwa;

public class FieldAccessException extends RuntimeException {
}
