package com.ixvano.mierudenwa;

public class MissingDataException extends RuntimeException {
}
