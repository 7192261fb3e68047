package com.ixvano.mierudenwa;

public class EndOfContentException extends RuntimeException {
}
