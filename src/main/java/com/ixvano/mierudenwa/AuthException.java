package com.ixvano.mierudenwa;

public class AuthException extends RuntimeException {
}
