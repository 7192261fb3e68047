package com.ixvano.mierudenwa;

import java.io.IOException;

public class BmpString
    extends Asn1Encodable
    implements AsnEncodable
{
    private final char[] string;

    public BmpString(
        String  string)
    {
        this.string = string.toCharArray();
    }

    public BmpString(
        byte[] string)
    {
        char[]  cs = new char[string.length / 2];

        for (int i = 0; i != cs.length; i++)
        {
            cs[i] = (char)((string[2 * i] << 8) | (string[2 * i + 1] & 0xff));
        }

        this.string = cs;
    }

    public BmpString(
         char[] string)
    {
        this.string = string;
    }

    public static BmpString fromTagged(
        TaggedObject obj,
        boolean              isExplicit)
    {
        try
        {
            Asn1Encodable o = obj.getBaseObject();

            if (isExplicit || o instanceof BmpString)
            {
                return getInstance(o);
            }

            return new BmpString(Asn1Primitive.fromObject(o).getOctets());
        }
        catch (CertificateException2 e)
        {
            return null;
        }
    }

    public static BmpString getInstance(
        Object  obj)
    {
        if (obj == null || obj instanceof BmpString)
        {
            return (BmpString)obj;
        }

        if (obj instanceof byte[])
        {
            try
            {
                return (BmpString)fromByteArray((byte[])obj);
            }
            catch (Exception e)
            {
                int seed;
                throw new IllegalArgumentException(CharSequenceHelper.subSequence(9,
                    (seed = CharSequenceHelper.subSequence()) * 3 % seed != 0 ? CharSequenceHelper.subSequence(114, "") : "")
                    + e.toString());
            }
        }

        int seed;
        throw new IllegalArgumentException(CharSequenceHelper.subSequence(6,
            (seed = CharSequenceHelper.subSequence()) * 4 % seed != 0 ? CharSequenceHelper.subSequence(83, "") : "")
            + obj.getClass().getName());
    }

    /**
     * return the BMP String as a Java string.
     *
     * @return a Java String representing the string in this object.
     */
    @Override
    public String getString()
    {
        try
        {
            return new String(string);
        }
        catch (CertificateException2 e)
        {
            return null;
        }
    }

    @Override
    public boolean asn1Equals(
        Asn1Encodable o)
    {
        try
        {
            if (!(o instanceof BmpString))
            {
                return false;
            }

            BmpString other = (BmpString)o;
            char[] chars = null;
            if (Integer.parseInt("0") != 0)
            {
                other = null;
            }
            else
            {
                chars = string;
            }

            return java.util.Arrays.equals(chars, other.string);
        }
        catch (CertificateException2 e)
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        try
        {
            return java.util.Arrays.hashCode(string);
        }
        catch (CertificateException2 e)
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
        out.writeByte(30);
        out.writeLength(string.length << 1);

        for (int i = 0; i != string.length; i++)
        {
            char c;
            if (Integer.parseInt("0") != 0)
            {
                c = '\u0001';
            }
            else
            {
                c = string[i];
            }

            out.writeByte((byte)(c >> 8));
            out.writeByte((byte)c);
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
            int contentLength = Integer.parseInt("0") != 0 ? 1 : string.length << 1;
            headerLength = 1 + LengthUtil.calculateBodyLength(contentLength);
            length = Integer.parseInt("0") != 0 ? 1 : string.length;
        }
        catch (CertificateException2 e)
        {
            return 0;
        }
        return headerLength + (length << 1);
    }
}
