package com.ixvano.mierudenwa;

public class SenderException extends RuntimeException {
}
