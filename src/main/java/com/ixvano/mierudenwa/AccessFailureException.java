package com.ixvano.mierudenwa;

public class AccessFailureException extends RuntimeException {
}
