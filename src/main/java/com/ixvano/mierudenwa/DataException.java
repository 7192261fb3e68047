package com.ixvano.mierudenwa;

public class DataException extends RuntimeException {
}
