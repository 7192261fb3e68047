package com.ixvano.mierudenwa;

public class ServerResponseException extends RuntimeException {
}
