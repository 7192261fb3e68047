package com.ixvano.mierudenwa;

public class AttributeException extends RuntimeException {
}
