package com.ixvano.mierudenwa;

public class RangeFailureException extends RuntimeException {
}
