package com.ixvano.mierudenwa;

public class KeyHashException extends RuntimeException {
}
