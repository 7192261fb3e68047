package com.ixvano.mierudenwa;

public class FieldException extends RuntimeException {
}
