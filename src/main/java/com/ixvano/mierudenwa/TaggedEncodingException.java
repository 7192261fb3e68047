package com.ixvano.mierudenwa;

public class TaggedEncodingException extends RuntimeException {
}
