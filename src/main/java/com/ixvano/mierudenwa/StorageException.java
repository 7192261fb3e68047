package com.ixvano.mierudenwa;

public class StorageException extends RuntimeException {
}
