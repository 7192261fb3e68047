package com.ixvano.mierudenwa;

public class UploadException extends RuntimeException {
}
