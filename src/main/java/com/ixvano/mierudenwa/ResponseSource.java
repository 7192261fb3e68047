package com.ixvano.mierudenwa;

import java.io.IOException;

public interface ResponseSource extends Asn1Object, Convertible {
    Asn1Object withTag(int casTag, boolean casExplicit) throws IOException;

    int getSize();
}
