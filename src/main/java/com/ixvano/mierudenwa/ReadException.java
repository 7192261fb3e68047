package com.ixvano.mierudenwa;

public class ReadException extends RuntimeException {
}
