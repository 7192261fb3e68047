package com.ixvano.mierudenwa;

public class LicenseException extends RuntimeException {
}
