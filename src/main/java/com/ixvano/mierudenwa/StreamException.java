package com.ixvano.mierudenwa;

public class StreamException extends RuntimeException
{
}
