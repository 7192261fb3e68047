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
            return !explicit
                ? constructed
                    ? true
                    : obj.toAsn1Object().toPrimitive().isConstructed()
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
            if (!explicit)
            {
                Asn1Encodable primitive = obj.toAsn1Object().toPrimitive();

                if (constructed)
                {
                    out.writeTag(160, tagNo);
                    out.writeLength(primitive.encodedLength());
                    out.writeObject(primitive);
                }
                else
                {
                    out.writeTag(!primitive.isConstructed() ? 128 : 160, tagNo);
                    out.writeEncodable(primitive);
                }
            }
            else
            {
                out.writeTaggedBytes(160, tagNo, EMPTY_CONTENT);
            }
        }
        catch (TaggedEncodingException e)
        {
        }
    }

    @Override
    public final int encodedLength() throws IOException
    {
        if (!explicit)
        {
            int contentsLength = obj.toAsn1Object().toPrimitive().encodedLength();

            if (constructed)
            {
                int tagNoEncodedLength = LengthUtil.tagSize(tagNo);
                int lengthOfContentsLength = LengthUtil.lengthSize(contentsLength);

                return tagNoEncodedLength + lengthOfContentsLength + contentsLength;
            }

            return LengthUtil.tagSize(tagNo) + (contentsLength - 1);
        }
        else
        {
            return LengthUtil.tagSize(tagNo) + 1;
        }
    }
}
