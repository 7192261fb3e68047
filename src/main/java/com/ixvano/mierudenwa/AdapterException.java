package com.ixvano.mierudenwa;

public class AdapterException extends RuntimeException {
}
