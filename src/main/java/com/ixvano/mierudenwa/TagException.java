package com.ixvano.mierudenwa;

public class TagException extends RuntimeException
{
}
