package com.ixvano.mierudenwa;

public class MediaRuntimeException extends RuntimeException {
}
