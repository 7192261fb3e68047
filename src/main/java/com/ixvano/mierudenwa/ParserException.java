package com.ixvano.mierudenwa;

public class ParserException extends RuntimeException
{
}
