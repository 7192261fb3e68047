package com.ixvano.mierudenwa;

public class CipherFailureException extends RuntimeException {
}
