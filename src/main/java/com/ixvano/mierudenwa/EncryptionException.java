package com.ixvano.mierudenwa;

public class EncryptionException extends RuntimeException {
}
