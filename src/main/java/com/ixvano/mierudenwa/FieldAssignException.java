package com.ixvano.mierudenwa;

public class FieldAssignException extends RuntimeException {
}
