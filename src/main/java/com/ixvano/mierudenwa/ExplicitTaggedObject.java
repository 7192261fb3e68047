/*
 * Wraps a base object under a context-specific tag number, either explicitly (kept whole inside a
 * constructed wrapper) or implicitly (the base's own tag replaced). isConstructed, encode and
 * encodedLength follow the same three cases: constructed flag set, explicit, implicit.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class ExplicitTaggedObject
    extends TaggedObject
{
    private static final byte[] EMPTY_CONTENT = new byte[0];

    /**
     * @param tagNo the tag number for this object.
     * @param baseEncodable the tagged object.
     */
    public ExplicitTaggedObject(int tagNo, Asn1Object baseEncodable)
    {
        super(true, tagNo, baseEncodable);
    }

    /**
     * @param explicitly true if the object is explicitly tagged.
     * @param tagNo the tag number for this object.
     * @param baseEncodable the tagged object.
     */
    public ExplicitTaggedObject(boolean explicitly, int tagNo, Asn1Object baseEncodable)
    {
        super(explicitly, tagNo, baseEncodable);
    }

    @Override
    public final boolean isConstructed()
    {
        try
        {
            // An explicit wrapper is always constructed. Only an implicit, non-constructed tag
            // takes its form from the base object's DL encoding.
            return !constructed
                ? explicit
                    ? true
                    : baseObject.toAsn1Object().toDLObject().isConstructed()
                : true;
        }
        catch (TaggedEncodingException e)
        {
            return false;
        }
    }

    @Override
    public final void encode(Asn1OutputStream out) throws IOException
    {
        try
        {
            if (!constructed)
            {
                Asn1Encodable primitive = baseObject.toAsn1Object().toDLObject();

                if (explicit)
                {
                    // 160 is the BER context-specific class with the constructed bit set. The
                    // length written is the base's full encoding, including its own tag and
                    // length.
                    out.writeTag(160, tagNo);
                    out.writeLength(primitive.encodedLength());
                    out.writeObject(primitive);
                }
                else
                {
                    // 128 is the context-specific class without the constructed bit. It is used
                    // only when the base itself is primitive.
                    out.writeTag(!primitive.isConstructed() ? 128 : 160, tagNo);
                    out.writeImplicitObject(primitive);
                }
            }
            else
            {
                // The constructed case writes this tag followed by empty contents.
                out.writeEncoded(160, tagNo, EMPTY_CONTENT);
            }
        }
        catch (TaggedEncodingException e)
        {
        }
    }

    @Override
    public final int encodedLength() throws IOException
    {
        if (!constructed)
        {
            int contentsLength = baseObject.toAsn1Object().toDLObject().encodedLength();

            if (explicit)
            {
                int tagNoEncodedLength = LengthUtil.tagNumberLength(tagNo);
                // Example: a base whose full encoding is 5 bytes gives tagNumberLength(tagNo) +
                // calculateBodyLength(5) + 5.
                int lengthOfContentsLength = LengthUtil.calculateBodyLength(contentsLength);

                return tagNoEncodedLength + lengthOfContentsLength + contentsLength;
            }

            // Subtracting 1 drops the base's single tag byte, which the implicit tag replaces. A
            // 5-byte base gives tagNumberLength(tagNo) + 4.
            return LengthUtil.tagNumberLength(tagNo) + (contentsLength - 1);
        }
        else
        {
            // The extra 1 is the length octet for the zero-length contents written by encode.
            return LengthUtil.tagNumberLength(tagNo) + 1;
        }
    }
}
