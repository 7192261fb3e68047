package com.ixvano.mierudenwa;

public class SourceException extends RuntimeException {
}
