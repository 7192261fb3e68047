package com.ixvano.mierudenwa;

/**
 * How X.500 names are read from and written to text, compared and hashed.
 */
public interface AttributeFactory {
    RelativeName[] fromString(String name);

    boolean areEqual(DefaultEngineSequence name1, DefaultEngineSequence name2);

    int calculateHashCode(DefaultEngineSequence name);

    String nameToString(DefaultEngineSequence name);

    Asn1Object stringToValue(ObjectIdentifier type, String value);
}
