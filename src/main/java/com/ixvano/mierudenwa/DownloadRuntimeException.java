package com.ixvano.mierudenwa;

public class DownloadRuntimeException extends RuntimeException {
}
