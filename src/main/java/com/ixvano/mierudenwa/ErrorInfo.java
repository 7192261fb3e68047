package com.ixvano.mierudenwa;

/** The error that ResultHandler's callbacks report. */
public class ErrorInfo {
}
