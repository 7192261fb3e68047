package com.ixvano.mierudenwa;

public class SdkStub {
}
