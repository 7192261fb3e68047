package com.ixvano.mierudenwa;

public class SerializationFailureException extends RuntimeException {
}
