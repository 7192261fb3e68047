package com.ixvano.mierudenwa;

public class EventQueueException extends RuntimeException {
}
