package com.ixvano.mierudenwa;

public class SetterException extends RuntimeException {
}
