package com.ixvano.mierudenwa;

public class WriteException extends RuntimeException {
}
