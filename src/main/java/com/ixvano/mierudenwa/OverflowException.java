package com.ixvano.mierudenwa;

public class OverflowException extends RuntimeException
{
}
