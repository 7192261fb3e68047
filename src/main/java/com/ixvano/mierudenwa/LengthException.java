package com.ixvano.mierudenwa;

public class LengthException extends RuntimeException
{
}
