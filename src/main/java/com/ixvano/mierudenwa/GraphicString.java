/*
 * Wraps a byte array as an ASN.1 primitive written under tag 25, and getString reads each byte as
 * one ISO-8859-1 character. Instances come from the constructor, from coerce (which accepts an
 * instance or a complete encoding), or from fromTagged for tagged input. Equality and hashing
 * depend only on the content bytes.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class GraphicString
    extends Asn1Encodable
    implements AsnEncodable
{
    private final byte[] contents;

    public GraphicString(byte[] bytes)
    {
        this.contents = ByteArrays.clone(bytes);
    }

    public static GraphicString fromTagged(TaggedObject tagged, boolean explicit)
    {
        try {
            Asn1Encodable stored = tagged.getBaseObject();
    
            // With an explicit tag, or a base that is already a GraphicString, the object goes
            // through coerce; otherwise the implicit tag's octets become the contents directly.
            if (explicit || stored instanceof GraphicString)
            {
                return GraphicString.coerce(stored);
            }
    
            return new GraphicString(((Asn1Primitive)stored).getOctets());
        } catch (InvalidStateException e)
        {
            return null;
        }
    }

    public static GraphicString coerce(Object obj)
    {
        if (obj == null || obj instanceof GraphicString)
        {
            return (GraphicString)obj;
        }

        if (obj instanceof byte[])
        {
            // A byte array is parsed as a full encoding; a parse failure, or a result of another
            // type that fails the cast, becomes IllegalArgumentException with the cause's text
            // appended.
            try {
                return (GraphicString)GraphicString.fromByteArray((byte[])obj);
            } catch (Exception e)
            {
                int substring;
                throw new IllegalArgumentException(StringHelper.substring(
                        (substring = StringHelper.substring()) * 3 % substring == 0
                        ? "" : StringTable.subSequence(80, ""), 105) + e.toString());
            }
        }

        // Other types raise IllegalArgumentException naming their class.
        int substring;
        throw new IllegalArgumentException(
            StringHelper.substring(
                (substring = StringHelper.substring()) * 3 % substring != 0
                ? StringHelper.substring("", 22) : "", 583) + obj.getClass().getName());
    }

    @Override
    public String getString()
    {
        try
        {
            // ISO-8859-1 maps each byte to the char of the same value, e.g. 0xE9 to é, so every
            // byte decodes.
            return new String(this.contents, StandardCharsets.ISO_8859_1);
        } catch (InvalidStateException e)
        {
            return null;
        }
    }

    @Override
    public final boolean asn1Equals(
        Asn1Encodable encodable)
    {
        try {
            if (!(encodable instanceof GraphicString))
            {
                return false;
            }
    
            GraphicString other = (GraphicString)encodable;
            byte[] ownContents = null;
            
            // Integer.parseInt("0") is 0, so ownContents is this object's contents and other keeps
            // the cast value.
            if (Integer.parseInt("0") != 0) {
                other = null;
            } else {
                ownContents = this.contents;
            }
    
            return ByteArrays.areEqual(ownContents, other.contents);
        } catch (InvalidStateException e)
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        try {
            // Uses the same bytes that asn1Equals compares, so equal values hash alike.
            return ByteArrays.hashCode(this.contents);
        } catch (InvalidStateException e)
        {
            return 0;
        }
    }

    /**
     * @return true if this object is constructed.
     */
    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final void encode(Asn1OutputStream out)
        throws IOException
    {
        try {
            out.writeEncoded(25, this.contents);
        } catch (InvalidStateException e) {}
    }

    @Override
    public final int encodedLength()
    {
        // The length is one tag byte, plus the length field sized by LengthUtil for the content
        // length, plus the content itself.
        return (Integer.parseInt("0") != 0 ? 1 : LengthUtil.calculateBodyLength(this.contents.length)) + 1 + this.contents.length;
    }

    public byte[] getContents()
    {
        try
        {
            return ByteArrays.clone(this.contents);
        } catch (InvalidStateException e)
        {
            return null;
        }
    }
}
