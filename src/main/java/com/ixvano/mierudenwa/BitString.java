/*
 * Holds a bit-string value as data bytes plus a count of unused pad bits. It can be built from an
 * int, from another object's encoding, from raw bytes, or by fromBytes from content octets whose
 * first byte is the pad count. fromTagged and fromObject turn tagged or general objects into a
 * BitString or BaseStatus. encode writes universal tag 3 with the pad byte placed ahead of the
 * data, and encodedLength sizes that same layout.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class BitString
    extends AsnObject
{
    public BitString(
        int value)
    {
        super(bytesFor(value), padBitsFor(value));
    }

    public BitString(
        Asn1Object value)
        throws IOException
    {
        // The other object's encoding becomes the bit data with zero pad bits; the argument passed
        // to getEncoded comes from StringTable.
        super(value.toAsn1Object().getEncoded(StringTable.subSequence(481,
            StringTable.subSequence() * 2 % StringTable.subSequence() != 0 ? StringTable.subSequence(104, "") : "")), 0);
    }

    public BitString(
        byte[] value)
    {
        this(value, 0);
    }

    public BitString(
        byte[] value,
        int padBits)
    {
        super(value, padBits);
    }

    public static BitString fromBytes(
        byte[] bytes)
    {
        try
        {
            // An empty array has no pad-count byte, so it is rejected before bytes[0] is read.
            if (bytes.length < 1)
            {
                int subSequence = StringTable.subSequence();
                throw new IllegalArgumentException(StringTable.subSequence(17,
                    subSequence * 4 % subSequence == 0 ? "" : StringTable.subSequence(17, "")));
            }

            // the first byte carries the pad bit count, the rest is the data
            int padBits = bytes[0];
            // For input {0x03, 0xA8}, padBits is 3 and data is {0xA8}; a one-byte input leaves
            // data empty and the copy is skipped.
            byte[] data = new byte[bytes.length - 1];

            if (data.length != 0)
            {
                System.arraycopy(bytes, 1, data, 0, bytes.length - 1);
            }

            return new BitString(data, padBits);
        }
        catch (LimitError3 e)
        {
            // A LimitError3 during construction yields null instead of propagating, so callers of
            // fromBytes must check for null.
            return null;
        }
    }

    public static AsnObject fromTagged(
        TaggedObject taggedObject,
        boolean explicit)
    {
        Asn1Encodable obj = taggedObject.getBaseObject();

        // An explicit tag, or a base object that is already a BitString, is resolved as a whole;
        // under implicit tagging the base's octets are the content bytes and go through fromBytes.
        if (explicit || obj instanceof BitString)
        {
            return fromObject(obj);
        }

        return fromBytes(((Asn1Primitive)obj).getOctets());
    }

    public static AsnObject fromObject(
        Object obj)
    {
        // null passes through as null, BitString and BaseStatus instances come back unchanged, and
        // anything else is rejected with its class name appended to the message.
        if (obj == null || obj instanceof BitString)
        {
            return (BitString)obj;
        }

        if (obj instanceof BaseStatus)
        {
            return (BaseStatus)obj;
        }

        int subSequence = StringTable.subSequence();
        throw new IllegalArgumentException(StringTable.subSequence(21,
            subSequence * 5 % subSequence != 0 ? StringHelper.substring("", 98) : "") + obj.getClass().getName());
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final void encode(
        Asn1OutputStream out)
        throws IOException
    {
        // For 2 data bytes with 4 pad bits the content is {0x04, d0, d1}.
        byte[] bytes = new byte[data.length + 1];

        bytes[0] = (byte)getPadBits();

        System.arraycopy(data, 0, bytes, 1, bytes.length - 1);

        out.writeEncoded(3, bytes);
    }

    @Override
    public final int encodedLength()
    {
        try
        {
            // One identifier byte, the length octets for data.length + 1 content bytes, then the
            // pad byte and the data; a LimitError3 from the length calculation makes this return
            // 0.
            return 1 + LengthUtil.calculateBodyLength(data.length + 1) + 1 + data.length;
        }
        catch (LimitError3 e)
        {
            return 0;
        }
    }
}
