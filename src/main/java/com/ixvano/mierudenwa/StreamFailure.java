package com.ixvano.mierudenwa;

public class StreamFailure extends RuntimeException{}
