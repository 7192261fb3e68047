package com.ixvano.mierudenwa;

public class AdapterStateException extends RuntimeException {
}
