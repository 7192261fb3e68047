package com.ixvano.mierudenwa;
public class DecodeException3 extends Exception {}
