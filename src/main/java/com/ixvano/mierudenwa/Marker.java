package com.ixvano.mierudenwa;

public class Marker
{
}
