package com.ixvano.mierudenwa;

public class ConfigLoadException extends RuntimeException {
}
