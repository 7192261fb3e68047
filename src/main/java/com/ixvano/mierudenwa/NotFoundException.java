package com.ixvano.mierudenwa;

public class NotFoundException extends RuntimeException {
}
