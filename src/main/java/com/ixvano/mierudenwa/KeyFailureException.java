package com.ixvano.mierudenwa;

public class KeyFailureException extends RuntimeException {
}
