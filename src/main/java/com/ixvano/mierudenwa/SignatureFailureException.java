package com.ixvano.mierudenwa;

public class SignatureFailureException extends RuntimeException {
}
