package com.ixvano.mierudenwa;

public class ItemTouchException extends RuntimeException {
}
