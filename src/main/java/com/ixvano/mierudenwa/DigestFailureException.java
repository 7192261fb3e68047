package com.ixvano.mierudenwa;

public class DigestFailureException extends RuntimeException {
}
