package com.ixvano.mierudenwa;

public class LocaleInitException extends RuntimeException {
}
