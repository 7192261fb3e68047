package com.ixvano.mierudenwa;

public class LayoutCallbackException extends RuntimeException {
}
