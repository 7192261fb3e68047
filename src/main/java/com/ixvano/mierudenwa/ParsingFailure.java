package com.ixvano.mierudenwa;

public class ParsingFailure extends RuntimeException {
}
