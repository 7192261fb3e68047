package com.ixvano.mierudenwa;

public class ReportException2 extends RuntimeException {
}
