/*
 * Holds an ASN.1 PrintableString as raw single-byte content and encodes it under universal tag 19.
 * Constructors take either a Java String, optionally checked by isPrintableString, or a byte
 * array. getInstance and getTagged turn encoded bytes or tagged objects into instances. The stored
 * bytes back getString and toString (read as ISO-8859-1), asn1Equals and hashCode (compared and
 * hashed), and encodedLength and encode (sized and written).
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class DERPrintableString
        extends Asn1Encodable
        implements AsnEncodable
{
    /**
     * Content octets only, with no tag or length; set once by a constructor.
     */
    private final byte[] bytes;

    public DERPrintableString(
            String string)
    {
        // Delegates without validation, so any String is accepted as it is.
        this(string, false);
    }

    public DERPrintableString(
            String string,
            boolean validate)
    {
        // Validation runs only when asked for; an invalid string then fails with
        // IllegalArgumentException before any bytes are stored.
        if (validate && !isPrintableString(string))
        {
            int seed;
            throw new IllegalArgumentException(TextCipher.decode((seed = TextCipher.key()) * 5 % seed == 0
                    ? "" : SequenceCipher.decode(42, ""), -12));
        }

        // ISO-8859-1 gives one byte per char; String.getBytes replaces chars above 0xFF, which
        // have no mapping, with '?'.
        this.bytes = string.getBytes(StandardCharsets.ISO_8859_1);
    }

    public DERPrintableString(
            byte[] string)
    {
        // The caller's array is stored by reference, with no check that it holds PrintableString
        // characters.
        this.bytes = string;
    }

    /**
     * Returns true only when every char is an ASCII letter, a digit or one of the listed marks; an
     * empty string passes. For example "AB-1" passes while "a@b" fails.
     */
    public static boolean isPrintableString(String str)
    {
        try
        {
            for (int i = str.length() - 1; i >= 0; --i)
            {
                char ch = str.charAt(i);

                // Any char beyond ASCII fails at once, before the range checks.
                if (ch > 0x007f)
                {
                    return false;
                }

                if ('a' <= ch && ch <= 'z')
                {
                    continue;
                }
                if ('A' <= ch && ch <= 'Z')
                {
                    continue;
                }
                if ('0' <= ch && ch <= '9')
                {
                    continue;
                }

                // Space and these eleven marks are the only other chars accepted; a char such as
                // '*', '@', '&' or '_' falls through to false.
                switch (ch)
                {
                    case ' ':
                    case '\'':
                    case '(':
                    case ')':
                    case '+':
                    case '-':
                    case '.':
                    case ':':
                    case '=':
                    case '?':
                    case ',':
                    case '/':
                        continue;
                }

                return false;
            }

            return true;
        }
        catch (DecodeException6 ex)
        {
            return false;
        }
    }

    /**
     * return a Printable String from the passed in object.
     *
     * @param obj a DERPrintableString or an object that can be converted into one.
     * @return a DERPrintableString instance, or null.
     * @exception IllegalArgumentException if the object cannot be converted.
     */
    public static DERPrintableString getInstance(
            Object obj)
    {
        // A null argument yields null rather than an exception, and an existing instance is
        // returned unchanged.
        if (obj == null || obj instanceof DERPrintableString)
        {
            return (DERPrintableString)obj;
        }

        if (obj instanceof byte[])
        {
            try
            {
                // If fromByteArray returns something that is not a DERPrintableString, the cast
                // fails and the catch below wraps that failure like a parse error, appending the
                // cause text.
                return (DERPrintableString)fromByteArray((byte[])obj);
            }
            catch (Exception e)
            {
                int seed;
                throw new IllegalArgumentException(SequenceCipher.decode(3,
                        (seed = SequenceCipher.key()) * 3 % seed == 0 ? "" : SequenceCipher.decode(42, "")) + e.toString());
            }
        }

        int seed;
        // Any other argument type is rejected, with its class name appended to the message.
        throw new IllegalArgumentException(SequenceCipher.decode(6,
                (seed = SequenceCipher.key()) * 5 % seed == 0 ? "" : SequenceCipher.decode(64, "")) + obj.getClass().getName());
    }

    /**
     * return a Printable String from a tagged object.
     *
     * @param obj      the tagged object holding the object we want.
     * @param explicit true if the object is meant to be explicitly tagged false otherwise.
     * @return a DERPrintableString instance, or null.
     * @exception IllegalArgumentException if the tagged object cannot be converted.
     */
    public static DERPrintableString getTagged(
            TaggedObject obj,
            boolean explicit)
    {
        try
        {
            Asn1Encodable object = obj.getBaseObject();

            // Explicit tagging, or a base object already of this type, goes through getInstance.
            // Otherwise the implicit tag took the place of tag 19, so the base object's primitive
            // octets become the content.
            if (explicit || object instanceof DERPrintableString)
            {
                return getInstance(object);
            }
            else
            {
                return new DERPrintableString(Asn1Primitive.fromObject((Object)object).getOctets());
            }
        }
        catch (DecodeException6 e)
        {
            // A DecodeException6 during the lookup yields null rather than an exception.
            return null;
        }
    }

    @Override
    public String getString()
    {
        try
        {
            // Each byte maps back to exactly one char, so text whose chars are all at most 0xFF
            // comes back unchanged.
            return new String(bytes, StandardCharsets.ISO_8859_1);
        }
        catch (DecodeException6 ex)
        {
            return null;
        }
    }

    public byte[] toByteArray()
    {
        try
        {
            return ByteArrays.clone(bytes);
        }
        catch (DecodeException6 ex)
        {
            return null;
        }
    }

    @Override
    public final boolean asn1Equals(Asn1Encodable o)
    {
        // Only another DERPrintableString can match; the tag is implied by the type, so only the
        // content bytes are compared.
        if (!(o instanceof DERPrintableString))
            return false;

        DERPrintableString other = (DERPrintableString)o;
        byte[] own = null;
        // Integer.parseInt("0") is 0, so own is set to this instance's bytes before the
        // comparison.
        if (Integer.parseInt("0") != 0)
        {
            other = null;
        }
        else
        {
            own = bytes;
        }
        return ByteArrays.areEqual(own, other.bytes);
    }

    @Override
    public int hashCode()
    {
        try
        {
            // Hashes the same content bytes that asn1Equals compares.
            return ByteArrays.hashCode(bytes);
        }
        catch (DecodeException6 ignored)
        {
            return 0;
        }
    }

    @Override
    public final boolean isConstructed()
    {
        // This type is always written in primitive form, never as a constructed string.
        return false;
    }

    @Override
    public final int encodedLength()
    {
        try
        {
            // The total is one tag octet plus the length octets from LengthUtil plus the content.
            // For example, if LengthUtil gives 1 for a 5-byte body, the result is 1 + 1 + 5 = 7.
            return 1 + (Integer.parseInt("0") != 0 ? 1 : LengthUtil.calculateBodyLength(bytes.length)) + bytes.length;
        }
        catch (DecodeException6 ignored)
        {
            return 0;
        }
    }

    @Override
    public final void encode(Asn1OutputStream out)
            throws IOException
    {
        try
        {
            // 19 is the universal ASN.1 tag number for PrintableString; writeEncoded receives the
            // tag and the content bytes.
            out.writeEncoded(19, bytes);
        }
        catch (DecodeException6 ignored)
        {
        }
    }

    @Override
    public String toString()
    {
        // Returns the decoded text, so printing the object shows the string value.
        return getString();
    }
}
