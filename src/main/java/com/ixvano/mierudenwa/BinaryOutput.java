package com.ixvano.mierudenwa;

import java.io.OutputStream;

public interface BinaryOutput
{
    OutputStream getOutputStream();
    
    byte[] getSignature();
    
    AlgorithmIdentifier getAlgorithmIdentifier();
}
