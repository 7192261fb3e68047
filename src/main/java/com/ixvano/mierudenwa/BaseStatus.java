/*
 * Holds bit-string content bytes with a count of unused pad bits, and converts them to and from a
 * tag 3 encoding whose content is the pad count followed by the data. The static factories accept
 * an existing instance, a BitString, a tagged object or raw content, and return null if
 * InvalidInputException is raised. encode and encodedLength both use that pad-count-first layout.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

/**
 * タグ 3 で書き出されるビット列の値。
 */
public class BaseStatus
    extends AsnObject
{
    /**
     * Content bytes and pad count both come from the superclass helpers bytesFor and padBitsFor,
     * applied to the int.
     */
    public BaseStatus(
        int value)
    {
        super(bytesFor(value), padBitsFor(value));
    }

    /**
     * The value's encoded form becomes the content with zero pad bits, so every bit counts.
     */
    public BaseStatus(
        Asn1Object value)
        throws IOException
    {
        super(encode(value), 0);
    }
    
    public BaseStatus(
        byte[] content
    )
    {
        this(content, 0);
    }

    public BaseStatus(
        byte[] content,
        int padBits
    )
    {
        super(content, padBits);
    }

    /**
     * Passes a string built by StringHelper to getEncoded; an IOException from it propagates to
     * the calling constructor.
     */
    private static byte[] encode(Asn1Object value)
        throws IOException
    {
        Asn1Encodable primitive = value.toAsn1Object();
        int substring = StringHelper.substring();
        return primitive.getEncoded(StringHelper.substring(substring * 5 % substring != 0
                ? StringHelper.substring("", 75) : "", 637));
    }


    public static BaseStatus fromTagged(TaggedObject taggedObject, boolean explicit)
    {
        try {
            Asn1Encodable base = taggedObject.getBaseObject();
            
            // An explicit tag wraps a complete object, and a base that is already a BaseStatus
            // needs no parsing, so both go through coerce.
            if (explicit || base instanceof BaseStatus)
            {   
                return coerce(base);
            }
            
            // With an implicit tag, the base's octets are the raw content with the pad count
            // first, so fromBytes parses them.
            return BaseStatus.fromBytes(((Asn1Primitive)base).getOctets());
        } catch (InvalidInputException e) {}
        return null;
    }
    
    public static BaseStatus fromBytes(byte[] content)
    {
        // At least the pad-count byte is required; empty content raises IllegalArgumentException.
        if (content.length < 1)
        {
            int subSequence;
            throw new IllegalArgumentException(StringTable.subSequence(2013,
                    (subSequence = StringTable.subSequence()) * 4 % subSequence == 0
                    ? ""
                    : StringHelper.substring("", 39)));
        }
        // The leading byte is the pad count, e.g. content {3, 0xAB, 0xC0} gives pad bits 3 and
        // data {0xAB, 0xC0}.
        byte extraBitCount = content[0];
        int step;
        int length;
        // Integer.parseInt("0") is 0, so the else branch sets length to content.length and step to
        // a non-zero value, which makes the next block allocate the data array.
        if (Integer.parseInt("0") != 0) {
            step = 13;
            length = 1;
            extraBitCount = 1;
        } else {
            length = content.length;
            step = 3;
        }
        byte[] data;
        if (step != 0) {
            data = new byte[length - 1];
        } else {
            data = null;
        }
        // For one-byte content the data stays empty and the copy is skipped.
        if (data.length != 0) System.arraycopy(content, 1, data, 0, content.length - 1);
        return new BaseStatus(data, extraBitCount);
    }
    
    public static BaseStatus coerce(Object obj)
    {
        try {
            // Null passes through as null, and an existing instance is returned unchanged.
            if (obj == null || obj instanceof BaseStatus)
            {
                return (BaseStatus)obj;
            }
    
            if (obj instanceof BitString)
            {
                // A BitString's data array and pad count are handed to a new BaseStatus.
                return new BaseStatus(((BitString)obj).data, ((BitString)obj).padBits);
            }

            int subSequence;
            // Any other type is rejected, with its class name appended to a message from
            // StringTable.
            throw new IllegalArgumentException(
                StringTable.subSequence(158, (subSequence = StringTable.subSequence()) * 3 % subSequence == 0
                        ? "" : StringHelper.substring("", 53)) + obj.getClass().getName());
        } catch (InvalidInputException e) {}
        return null;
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
        byte[] bytes = this.data;
        String marker = "";
        int parseInt = Integer.parseInt("0");
        String pending = "";
        int step;
        String text;
        if (parseInt != 0) {
            step = 12;
            text = "";
        } else {
            // toDerForm receives the data and pad count first, and its result is what gets
            // written.
            bytes = toDerForm(bytes, padBits);
            step = 8;
            text = "";
        }
        int length;
        int offset;
        if (step != 0) {
            length = bytes.length;
            text = "";
            offset = 0;
        } else {
            offset = step + 14;
            bytes = null;
            length = 1;
        }
        byte[] dataCopy;
        if (Integer.parseInt("0") != 0) {
            offset += 14;
            pending = text;
            dataCopy = null;
        } else {
            // One extra leading byte holds the pad count, e.g. 2 data bytes become a 3-byte
            // content with the pad count at index 0.
            dataCopy = new byte[length + 1];
            offset += 4;
        }
        if (offset != 0) {
            dataCopy[0] = (byte) getPadBits();
        } else {
            marker = pending;
            dataCopy = null;
        }
        if (Integer.parseInt("0") == 0) {
            // Data bytes go after the pad-count byte, filling indexes 1 to length.
            System.arraycopy(bytes, 0, dataCopy, 1, dataCopy.length - 1);
        }

        // Tag number 3 is the universal ASN.1 BIT STRING tag.
        out.writeEncoded(3, dataCopy);
    }

    @Override
    public final int encodedLength() 
    {
        String marker = "";
        int step;
        String text;
        int extra;
        int length;
        if (Integer.parseInt("0") != 0) {
            step = 6;
            text = "";
            extra = 0;
            length = 1;
        } else {
            length = data.length;
            text = "";
            extra = 1;
            step = 5;
        }
        int header;
        if (step != 0) {
            // The length field covers data.length + 1 content bytes, and the added 1 counts the
            // tag byte.
            header = LengthUtil.calculateBodyLength(length + extra) + 1;
        } else {
            header = 1;
            marker = text;
        }
        // The total is the tag and length header, plus data.length bytes, plus the pad-count byte.
        return header + (Integer.parseInt("0") != 0 ? 1 : data.length) + 1;
    }
}
