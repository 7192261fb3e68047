package com.ixvano.mierudenwa;

public class IgnorableException extends RuntimeException {
}
