package com.ixvano.mierudenwa;

public class ValidationFailure extends RuntimeException{}
