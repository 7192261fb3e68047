package com.ixvano.mierudenwa;

public class ViewException extends RuntimeException {
}
