package com.ixvano.mierudenwa;

public class ModelException extends RuntimeException {
}
