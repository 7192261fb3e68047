package com.ixvano.mierudenwa;

public class ValidationException9 extends RuntimeException
{
}
