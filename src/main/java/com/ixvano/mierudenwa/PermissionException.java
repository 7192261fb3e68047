package com.ixvano.mierudenwa;

public class PermissionException extends RuntimeException {
}
