package com.ixvano.mierudenwa;

public class ScheduleException extends RuntimeException {
}
