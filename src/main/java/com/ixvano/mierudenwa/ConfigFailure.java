package com.ixvano.mierudenwa;

public class ConfigFailure extends RuntimeException{}
