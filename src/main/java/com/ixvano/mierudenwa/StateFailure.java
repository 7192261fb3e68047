package com.ixvano.mierudenwa;

public class StateFailure extends RuntimeException{}
