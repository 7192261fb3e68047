package com.ixvano.mierudenwa;

public interface Lifecycle {

    public void start();
    
    public void stop();
}
