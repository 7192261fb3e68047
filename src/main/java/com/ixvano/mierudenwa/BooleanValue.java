package com.ixvano.mierudenwa;

import java.io.IOException;

public class BooleanValue extends Asn1Encodable
{
    private static final byte[] TRUE_BYTES;
    private static final byte[] FALSE_BYTES;
    public static final BooleanValue FALSE;
    public static final BooleanValue TRUE;
    private final byte[] value;
    
    public BooleanValue(final boolean b) {
        this.value = (b ? BooleanValue.TRUE_BYTES : BooleanValue.FALSE_BYTES);
    }
    
    public BooleanValue(final byte[] array) {
        if (array.length != 1) {
            final int seed = StringHelper.substring();
            throw new IllegalArgumentException(StringHelper.substring(seed * 3 % seed != 0 ? StringHelper.substring("", 31) : "", 5));
        }
        if (array[0] == 0) {
            this.value = BooleanValue.FALSE_BYTES;
        }
        else if ((array[0] & 255) == 0xFF) {
            this.value = BooleanValue.TRUE_BYTES;
        }
        else {
            this.value = ByteArrays.clone(array);
        }
    }
    
    public static BooleanValue valueOf(final int n) {
        try {
            return (n != 0) ? BooleanValue.TRUE : BooleanValue.FALSE;
        }
        catch (StateError2 stateError2) {
            return null;
        }
    }
    
    public static BooleanValue getInstance(final TaggedObject taggedObject, final boolean explicit) {
        final Asn1Encodable baseObject = taggedObject.getBaseObject();
        if (explicit || baseObject instanceof BooleanValue) {
            return coerce(baseObject);
        }
        return fromBytes(((Asn1Primitive)baseObject).getOctets());
    }
    
    public static BooleanValue fromBytes(final byte[] array) {
        try {
            if (array.length != 1) {
                final int seed = StringTable.subSequence();
                throw new IllegalArgumentException(StringTable.subSequence(6, seed * 3 % seed == 0 ? "" : StringHelper.substring("", 123)));
            }
            if (array[0] == 0) {
                return BooleanValue.FALSE;
            }
            if ((array[0] & 255) == 0xFF) {
                return BooleanValue.TRUE;
            }
            return new BooleanValue(array);
        }
        catch (StateError2 stateError2) {
            return null;
        }
    }
    
    public static BooleanValue ofBoolean(final boolean b) {
        return b ? BooleanValue.TRUE : BooleanValue.FALSE;
    }
    
    public static BooleanValue coerce(final Object o) {
        if (o == null || o instanceof BooleanValue) {
            return (BooleanValue)o;
        }
        if (!(o instanceof byte[])) {
            final int seed = StringTable.subSequence();
            throw new IllegalArgumentException(StringTable.subSequence(-5, seed * 2 % seed != 0 ? StringTable.subSequence(94, "") : "") + o.getClass().getName());
        }
        final byte[] bytes = (byte[])o;
        try {
            // parse the encoded form through the generic decoder
            return (BooleanValue)fromByteArray(bytes);
        }
        catch (IOException e) {
            final int seed = StringTable.subSequence();
            throw new IllegalArgumentException(StringTable.subSequence(55, seed * 3 % seed != 0 ? StringTable.subSequence(77, "") : "") + e.getMessage());
        }
    }
    
    @Override
    public boolean asn1Equals(final Asn1Encodable asn1Encodable) {
        final boolean isBoolean = asn1Encodable instanceof BooleanValue;
        boolean equal = false;
        if (isBoolean) {
            final byte[] value = this.value;
            BooleanValue other;
            byte first;
            if (Integer.parseInt("0") != 0) {
                other = null;
                first = 0;
            }
            else {
                first = value[0];
                other = (BooleanValue)asn1Encodable;
            }
            if (first == other.value[0]) {
                equal = true;
            }
        }
        return equal;
    }
    
    @Override
    public int hashCode() {
        byte first = 0;
        try {
            first = this.value[0];
        }
        catch (StateError2 stateError2) {}
        return first;
    }
    
    @Override
    public final boolean isConstructed() {
        return false;
    }
    
    @Override
    public final void encode(final Asn1OutputStream asn1OutputStream) throws IOException {
        try {
            asn1OutputStream.writeEncoded(1, this.value);
        }
        catch (StateError2 stateError2) {}
    }
    
    public boolean isTrue() {
        boolean result = false;
        try {
            if (this.value[0] != 0) {
                result = true;
            }
        }
        catch (StateError2 stateError2) {}
        return result;
    }
    
    @Override
    public String toString() {
        final byte first = this.value[0];
        int falseKey = 3;
        int divisor = 1;
        String s;
        if (first != 0) {
            int seed;
            int trueKey;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                trueKey = 1;
            }
            else {
                seed = StringTable.subSequence();
                trueKey = 255;
                divisor = seed;
            }
            s = StringTable.subSequence(trueKey, seed * 3 % divisor == 0 ? "" : StringTable.subSequence(121, ""));
        }
        else {
            int seed;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                falseKey = 1;
            }
            else {
                divisor = StringTable.subSequence();
                seed = divisor;
            }
            s = StringTable.subSequence(falseKey, divisor * 2 % seed != 0 ? StringTable.subSequence(85, "") : "");
        }
        return s;
    }
    
    @Override
    public final int encodedLength() {
        return 3;
    }
    
    static {
        TRUE_BYTES = new byte[] { -1 };
        FALSE_BYTES = new byte[] { 0 };
        FALSE = new BooleanValue(false);
        TRUE = new BooleanValue(true);
    }
}
