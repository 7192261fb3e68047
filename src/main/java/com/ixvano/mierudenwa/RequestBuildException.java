package com.ixvano.mierudenwa;

public class RequestBuildException extends RuntimeException {
}
