package com.ixvano.mierudenwa;

public class TagFormatException extends RuntimeException {
}
