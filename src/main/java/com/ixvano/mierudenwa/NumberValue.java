package com.ixvano.mierudenwa;

/**
 * A CRL reason code (ENUMERATED).
 */
public class NumberValue extends IntegerValue2 {
    private NumberValue(int reason) {
        super(reason);
    }

    public static NumberValue of(int reason) {
        return new NumberValue(reason);
    }
}
