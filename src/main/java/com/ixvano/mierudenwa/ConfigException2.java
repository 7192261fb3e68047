package com.ixvano.mierudenwa;

public class ConfigException2 extends RuntimeException
{
}
