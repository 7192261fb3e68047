package com.ixvano.mierudenwa;

public class CallbackException extends RuntimeException {
}
