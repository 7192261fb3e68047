package com.ixvano.mierudenwa;

import java.math.BigInteger;

/**
 * Encodable wrapper around an {@link IntegerValue2}.
 */
public class AsnInteger extends AbstractAsn1Encodable {
    public static final int VALUE_FIVE = 5;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_SIX = 6;
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_TWO = 2;
    private IntegerValue2 value;

    public AsnInteger(int number) {
        this(new IntegerValue2(number));
    }

    private AsnInteger(IntegerValue2 value2) {
        this.value = value2;
    }

    public static AsnInteger fromObject(Object obj) {
        if (obj instanceof AsnInteger) {
            return (AsnInteger) obj;
        }
        if (obj != null) {
            return new AsnInteger(IntegerValue2.getInstance(obj));
        }
        return null;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        return this.value;
    }

    public BigInteger getValue() {
        try {
            return this.value.toBigInteger();
        } catch (ValidationException13 e) {
            return null;
        }
    }
}
