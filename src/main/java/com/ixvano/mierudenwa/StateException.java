package com.ixvano.mierudenwa;

public class StateException extends RuntimeException {
}
