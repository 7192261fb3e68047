package com.ixvano.mierudenwa;

public class AppRuntimeException extends RuntimeException {
}
