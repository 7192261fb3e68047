package com.ixvano.mierudenwa;

public class DecodeException extends RuntimeException
{
}
