package com.ixvano.mierudenwa;

public class QueueRuntimeException extends RuntimeException {
}
