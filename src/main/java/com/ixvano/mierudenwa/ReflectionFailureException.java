package com.ixvano.mierudenwa;

public class ReflectionFailureException extends RuntimeException {
}
