package com.ixvano.mierudenwa;

public class CodecFailure extends RuntimeException{}
