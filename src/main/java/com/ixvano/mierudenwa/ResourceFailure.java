package com.ixvano.mierudenwa;

public class ResourceFailure extends RuntimeException{}
