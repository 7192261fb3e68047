package com.ixvano.mierudenwa;

public class AccessException extends RuntimeException {
}
