package com.ixvano.mierudenwa;

public class StringHelperException extends RuntimeException {
}
