package com.ixvano.mierudenwa;

public interface TokenConstants {
    String tokenPrefix = "";
    String tokenSuffix = "";
    String tokenSeparator = "";
}
