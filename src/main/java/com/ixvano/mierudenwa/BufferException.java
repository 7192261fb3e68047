package com.ixvano.mierudenwa;

public class BufferException extends RuntimeException
{
}
