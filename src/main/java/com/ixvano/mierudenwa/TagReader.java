package com.ixvano.mierudenwa;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads whole ASN.1 values from a stream: each readObject() returns one value with its contents
 * built, or null at the end of the data.
 */
public class TagReader extends FilterInputStream {
    private final int limit;
    private final byte[][] buffers = new byte[11][];

    public TagReader(byte[] data) {
        this(new ByteArrayInputStream(data), data.length);
    }

    private TagReader(InputStream in, int limit) {
        super(in);
        this.limit = limit;
    }

    public Asn1Encodable readObject() throws IOException {
        int tag = read();
        if (tag <= 0) {
            if (tag == 0) {
                throw new IOException("unexpected end-of-contents marker");
            }
            return null;
        }
        int tagNo = readTagNumber(this, tag);
        boolean constructed = (tag & 0x20) != 0;
        int length = readLength(this, limit);
        if (length >= 0) {
            try {
                return buildObject(tag, tagNo, length);
            } catch (IllegalArgumentException e) {
                throw new Asn1ParsingException("corrupted stream", e);
            }
        }
        if (!constructed) {
            throw new IOException("indefinite-length primitive encoding");
        }
        Asn1InputStream parser = new Asn1InputStream(new LookaheadInputStream(this, limit), limit);
        Convertible value;
        if ((tag & 0x40) != 0) {
            value = new BodySource(tagNo, parser);
        } else if ((tag & 0x80) != 0) {
            value = new TaggedObjectParser(true, tagNo, parser);
        } else {
            value = (Convertible) parser.readObjectOfTag(tagNo);
        }
        return value.convert();
    }

    private Asn1Encodable buildObject(int tag, int tagNo, int length) throws IOException {
        boolean constructed = (tag & 0x20) != 0;
        DefiniteLengthStream contents = new DefiniteLengthStream(this, length);
        if ((tag & 0x40) != 0) {
            return new DefiniteTagged(constructed, tagNo, contents.readRemaining());
        }
        if ((tag & 0x80) != 0) {
            return new Asn1InputStream(contents).readTagged(constructed, tagNo);
        }
        if (!constructed) {
            return createPrimitive(tagNo, contents, buffers);
        }
        Asn1Vector elements = new TagReader(contents, length).readVector();
        switch (tagNo) {
            case 4:
                Asn1Primitive[] parts = new Asn1Primitive[elements.size()];
                for (int i = 0; i < parts.length; i++) {
                    parts[i] = (Asn1Primitive) elements.getItem(i);
                }
                return new BerOctetString(parts);
            case 8:
                return new ExternalValue(elements);
            case 16:
                return ObjectFactory.create(elements);
            case 17:
                return new DerSet(elements);
            default:
                throw new IOException("unknown tag " + tagNo);
        }
    }

    private Asn1Vector readVector() throws IOException {
        Asn1Vector elements = new Asn1Vector();
        for (Asn1Encodable value = readObject(); value != null; value = readObject()) {
            elements.add(value);
        }
        return elements;
    }

    public static int readTagNumber(InputStream in, int tag) throws IOException {
        int tagNo = tag & 0x1f;
        if (tagNo != 0x1f) {
            return tagNo;
        }
        tagNo = 0;
        int b = in.read();
        if ((b & 0x7f) == 0) {
            throw new IOException("invalid high tag number");
        }
        while (b >= 0 && (b & 0x80) != 0) {
            tagNo = (tagNo | (b & 0x7f)) << 7;
            b = in.read();
        }
        if (b < 0) {
            throw new EOFException("end of data inside a tag number");
        }
        return tagNo | (b & 0x7f);
    }

    /**
     * Returns the length, or -1 for the indefinite form.
     */
    public static int readLength(InputStream in, int limit) throws IOException {
        int length = in.read();
        if (length < 0) {
            throw new EOFException("end of data where a length was expected");
        }
        if (length == 0x80) {
            return -1;
        }
        if (length < 128) {
            return length;
        }
        int size = length & 0x7f;
        if (size > 4) {
            throw new IOException("length of more than 4 bytes: " + size);
        }
        length = 0;
        for (int i = 0; i < size; i++) {
            int next = in.read();
            if (next < 0) {
                throw new EOFException("end of data inside a length");
            }
            length = (length << 8) + next;
        }
        if (length < 0 || length >= limit) {
            throw new IOException("length out of bounds: " + length);
        }
        return length;
    }

    public static Asn1Encodable createPrimitive(int tagNo, DefiniteLengthStream contents, byte[][] buffers)
            throws IOException {
        switch (tagNo) {
            case 1:
                return BooleanValue.fromBytes(readShort(contents, buffers));
            case 2:
                return new IntegerValue(contents.readRemaining(), false);
            case 3:
                return BaseStatus.fromBytes(contents.readRemaining());
            case 4:
                return new DerOctetString(contents.readRemaining());
            case 5:
                contents.readRemaining();
                return NullValue.INSTANCE;
            case 6:
                return ObjectIdentifier.fromEncoded(readShort(contents, buffers));
            case 10:
                return IntegerValue2.fromBytes(readShort(contents, buffers));
            case 12:
                return new DerUtf8String(contents.readRemaining());
            case 18:
                return new NumericString(contents.readRemaining());
            case 19:
                return new DERPrintableString(contents.readRemaining());
            case 20:
                return new T61String(contents.readRemaining());
            case 21:
                return new VideotexString(contents.readRemaining());
            case 22:
                return new DerIa5String(contents.readRemaining());
            case 23:
                return new UtcTimeValue(contents.readRemaining());
            case 24:
                return new GeneralizedTimeValue(contents.readRemaining());
            case 25:
                return new GraphicString(contents.readRemaining());
            case 27:
                return new GeneralString(contents.readRemaining());
            case 28:
                return new UniversalString(contents.readRemaining());
            case 30:
                return new BmpString(contents.readRemaining());
            default:
                break;
        }
        throw new IOException("unknown tag " + tagNo);
    }

    // Short contents are read into a reused buffer; the callers copy what they keep.
    private static byte[] readShort(DefiniteLengthStream contents, byte[][] buffers) throws IOException {
        int length = contents.getLimit();
        if (length >= buffers.length) {
            return contents.readRemaining();
        }
        byte[] buffer = buffers[length];
        if (buffer == null) {
            buffer = new byte[length];
            buffers[length] = buffer;
        }
        StreamUtils.readFully(contents, buffer);
        return buffer;
    }
}
