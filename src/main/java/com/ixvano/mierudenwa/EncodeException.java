package com.ixvano.mierudenwa;

public class EncodeException extends RuntimeException
{
}
