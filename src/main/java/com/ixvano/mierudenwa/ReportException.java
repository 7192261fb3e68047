package com.ixvano.mierudenwa;

public class ReportException extends RuntimeException {
}
