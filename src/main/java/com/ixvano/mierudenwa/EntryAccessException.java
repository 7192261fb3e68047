package com.ixvano.mierudenwa;

public class EntryAccessException extends RuntimeException {
}
