package com.ixvano.mierudenwa;

public class SessionException extends RuntimeException {
}
