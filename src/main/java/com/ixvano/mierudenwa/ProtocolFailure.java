package com.ixvano.mierudenwa;

public class ProtocolFailure extends RuntimeException{}
