package com.ixvano.mierudenwa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class NumericString
    extends Asn1Encodable
    implements AsnEncodable
{
    /**
     * Return a NumericString from the passed in object.
     *
     * @param obj a NumericString or an object that can be converted into one.
     * @exception IllegalArgumentException if the object cannot be converted.
     * @return a NumericString instance, or null.
     */
    public static NumericString getInstance(
        Object  obj)
    {
        if (obj == null || obj instanceof NumericString)
        {
            return (NumericString)obj;
        }

        if (obj instanceof byte[])
        {
            try
            {
                return (NumericString)fromByteArray((byte[])obj);
            }
            catch (Exception e)
            {
                int seed;
                throw new IllegalArgumentException(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed == 0
                    ? "" : CharSequenceHelper.subSequence(24, ""), 51) + e.toString());
            }
        }

        int seed;
        throw new IllegalArgumentException(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0
            ? StringHelper.substring("", 39) : "", 36) + obj.getClass().getName());
    }

    /**
     * Return a NumericString from a tagged object.
     *
     * @param obj      the tagged object holding the object we want.
     * @param explicit true if the object is meant to be explicitly tagged,
     *                 otherwise false.
     * @exception IllegalArgumentException if the tagged object won't convert.
     * @return a NumericString instance, or null.
     */
    public static NumericString fromTagged(
        TaggedObject obj,
        boolean              explicit)
    {
        try
        {
            Asn1Encodable o = obj.getBaseObject();

            if (explicit || o instanceof NumericString)
            {
                return getInstance(o);
            }

            return new NumericString(Asn1Primitive.fromObject(o).getOctets());
        }
        catch (ValidationException6 e)
        {
            return null;
        }
    }

    /**
     * return true if the passed in String can be represented without
     * loss as a NumericString, false otherwise.
     *
     * @return true if in printable set, false otherwise.
     */
    public static boolean isNumericString(
        String  str)
    {
        try
        {
            for (int i = str.length() - 1; i >= 0; i--)
            {
                char ch = str.charAt(i);

                if (ch > 0x007f)
                {
                    return false;
                }

                if ('0' <= ch && ch <= '9')
                {
                    continue;
                }

                if (ch == ' ')
                {
                    continue;
                }

                return false;
            }

            return true;
        }
        catch (ValidationException6 e)
        {
            return false;
        }
    }

    private final byte[] value;

    /**
     * Base constructor - the string is not validated.
     *
     * @param str the base string to wrap.
     */
    public NumericString(
        String str)
    {
        this(str, false);
    }

    /**
     * Constructor with optional validation.
     *
     * @param str the base string to wrap.
     * @param validate whether or not to check the string.
     * @throws IllegalArgumentException if validate is true and the string
     * contains characters that should not be in a NumericString.
     */
    public NumericString(
        String str,
        boolean  validate)
    {
        if (validate && !isNumericString(str))
        {
            int seed;
            throw new IllegalArgumentException(CharSequenceHelper.subSequence(4,
                (seed = CharSequenceHelper.subSequence()) * 3 % seed != 0 ? StringHelper.substring("", 64) : ""));
        }
        this.value = str.getBytes(StandardCharsets.ISO_8859_1);
    }

    public NumericString(
        byte[] value)
    {
        this.value = value;
    }

    @Override
    public String getString()
    {
        try
        {
            return new String(value, StandardCharsets.ISO_8859_1);
        }
        catch (ValidationException6 e)
        {
            return null;
        }
    }

    @Override
    public final boolean asn1Equals(
        Asn1Encodable o)
    {
        try
        {
            if (!(o instanceof NumericString))
            {
                return false;
            }

            NumericString other = (NumericString)o;
            byte[] bytes = null;
            if (Integer.parseInt("0") != 0)
            {
                other = null;
            }
            else
            {
                bytes = value;
            }

            return ByteArrays.areEqual(bytes, other.value);
        }
        catch (ValidationException6 e)
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        try
        {
            return ByteArrays.hashCode(value);
        }
        catch (ValidationException6 e)
        {
            return 0;
        }
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final void encode(Asn1OutputStream out) throws IOException
    {
        try
        {
            out.writeEncoded(18, value);
        }
        catch (ValidationException6 e)
        {
        }
    }

    @Override
    public String toString()
    {
        return getString();
    }

    @Override
    public final int encodedLength()
    {
        int headerLength;
        int length;
        try
        {
            headerLength = 1 + (Integer.parseInt("0") != 0 ? 1 : LengthUtil.calculateBodyLength(value.length));
            length = value.length;
        }
        catch (ValidationException6 e)
        {
            return 0;
        }
        return headerLength + length;
    }

    /**
     * Return the enclosed string as a byte array.
     * @return a copy of the raw bytes of this string.
     */
    public byte[] getOctets()
    {
        try
        {
            return ByteArrays.clone(value);
        }
        catch (ValidationException6 e)
        {
            return null;
        }
    }
}
