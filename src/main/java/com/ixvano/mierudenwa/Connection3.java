package com.ixvano.mierudenwa;

import java.io.OutputStream;

public interface Connection3 {

    g3 getTransport();

    byte[] toByteArray();

    OutputStream openOutputStream();

}
