package com.ixvano.mierudenwa;

public class LoadException extends RuntimeException {
}
