package com.ixvano.mierudenwa;

public class ChecksumException extends RuntimeException
{
}
