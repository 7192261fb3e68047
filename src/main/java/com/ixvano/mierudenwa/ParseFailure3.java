package com.ixvano.mierudenwa;

public class ParseFailure3 extends RuntimeException {
}
