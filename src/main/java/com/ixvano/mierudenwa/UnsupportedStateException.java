package com.ixvano.mierudenwa;

public class UnsupportedStateException extends RuntimeException {
}
