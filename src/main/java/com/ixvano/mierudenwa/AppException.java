package com.ixvano.mierudenwa;

public class AppException extends RuntimeException {
}
