package com.ixvano.mierudenwa;

public class DeviceInfoException extends RuntimeException {
}
