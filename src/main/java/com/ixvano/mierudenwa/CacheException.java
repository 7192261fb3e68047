package com.ixvano.mierudenwa;

public class CacheException extends RuntimeException {
}
