package com.ixvano.mierudenwa;

import java.io.OutputStream;

public interface Connection3 {

    AlgorithmIdentifier getTransport();

    byte[] toByteArray();

    OutputStream openOutputStream();

}
