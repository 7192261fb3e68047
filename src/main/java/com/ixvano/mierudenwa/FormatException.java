package com.ixvano.mierudenwa;

public class FormatException extends RuntimeException
{
}
