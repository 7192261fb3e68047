package com.ixvano.mierudenwa;

public class ActivityException extends RuntimeException{}
