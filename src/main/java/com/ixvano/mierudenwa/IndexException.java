package com.ixvano.mierudenwa;

public class IndexException extends RuntimeException
{
}
