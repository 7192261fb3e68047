package com.ixvano.mierudenwa;

public class RecordException extends RuntimeException {
}
