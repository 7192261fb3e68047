/*
 * Reads BER/DER-encoded ASN.1 values from a byte stream, one tag-length-value at a time.
 * readObject parses the identifier and length, then hands the content to a reader chosen by the
 * tag's class bits, its constructed bit and its universal tag number. Nested readers get a new
 * Asn1InputStream over just that content. A definite length wraps the content in a
 * DefiniteLengthStream. A negative (indefinite) length is allowed only for constructed values and
 * wraps the stream in a LookaheadInputStream. The helpers readImplicit, readTagged, readVector and
 * readObjectOfTag each branch on which of these two stream kinds they sit on.
 */
package com.ixvano.mierudenwa;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Asn1InputStream {
    /**
     * Upper bound handed to TagReader.readLength and to every LookaheadInputStream. With the
     * byte-array constructor it equals the array length.
     */
    private final int limit;
    private final InputStream stream;
    /**
     * Scratch slots passed to TagReader.createPrimitive on each primitive read. Each
     * Asn1InputStream, nested ones included, allocates its own.
     */
    private final byte[][] buffers = new byte[11][];

    public Asn1InputStream(InputStream inputStream) {
        this(inputStream, LengthUtil.limitOf(inputStream));
    }

    public Asn1InputStream(InputStream inputStream, int limit) {
        this.stream = inputStream;
        this.limit = limit;
    }

    public Asn1InputStream(byte[] encoded) {
        this(new ByteArrayInputStream(encoded), encoded.length);
    }

    private void applyTrailingTrim(boolean enabled) {
        InputStream inputStream = this.stream;
        if (inputStream instanceof LookaheadInputStream) {
            ((LookaheadInputStream) inputStream).setTrailingTrim(enabled);
        }
    }

    public Asn1Object readObject() throws IOException {
        // The first identifier byte. A value of -1 means the stream is exhausted, so the null
        // return marks a clean end between objects.
        int tag = this.stream.read();
        Asn1InputStream asn1InputStream = null;
        if (tag == -1) {
            return null;
        }
        // Integer.parseInt("0") is always 0, so the else branch runs: trailing trim is switched
        // off and the tag number is read from this stream.
        int parseInt = Integer.parseInt("0");
        boolean constructed = false;
        InputStream tagStream;
        if (parseInt != 0) {
            tagStream = null;
        } else {
            applyTrailingTrim(false);
            tagStream = this.stream;
        }
        int tagNo = TagReader.readTagNumber(tagStream, tag);
        // Bit 0x20 of the first identifier byte is the constructed flag. For 0x30 it is set and
        // the low bits give 16, a SEQUENCE.
        if ((tag & 32) != 0) {
            constructed = true;
        }
        // A negative length means indefinite form. A non-negative length bounds the content.
        int length = Integer.parseInt("0") != 0 ? TagReader.readLength(null, 1) : TagReader.readLength(this.stream, this.limit);
        if (length >= 0) {
            DefiniteLengthStream definiteLengthStream = new DefiniteLengthStream(this.stream, length);
            // Class bits are tested in order, 0x40 first. An identifier with both 0x40 and 0x80
            // set (0xC0) therefore also takes this branch, and its content is read whole.
            if ((tag & 64) != 0) {
                return new DefiniteTagged(constructed, tagNo, definiteLengthStream.readRemaining());
            }
            if ((tag & 128) != 0) {
                return new TaggedObjectParser(constructed, tagNo, new Asn1InputStream(definiteLengthStream));
            }
            // Constructed universal types 4 (OCTET STRING), 8, 16 (SEQUENCE) and 17 (SET) get
            // readers. Any other number fails, with the tag number appended to the message.
            if (constructed) {
                if (tagNo == 4) {
                    return new ConstructedOctetStringReader(new Asn1InputStream(definiteLengthStream));
                }
                if (tagNo == 8) {
                    return new ConnectionWrapper(new Asn1InputStream(definiteLengthStream));
                }
                if (tagNo == 16) {
                    return new SequenceReader(new Asn1InputStream(definiteLengthStream));
                }
                if (tagNo == 17) {
                    return new ConstructedSetReader(new Asn1InputStream(definiteLengthStream));
                }
                int subSequence = StringTable.subSequence();
                StringBuilder sb = new StringBuilder().append(StringTable.subSequence(150,
                        subSequence * 2 % subSequence == 0 ? "" : StringTable.subSequence(68, ""))).append(tagNo);
                int subSequence1 = StringTable.subSequence();
                throw new IOException(sb.append(StringTable.subSequence(-104,
                        subSequence1 * 5 % subSequence1 == 0 ? "" : StringHelper.substring("", 108))).toString());
            } else if (tagNo != 4) {
                // Primitive values other than OCTET STRING are built at once. An
                // IllegalArgumentException from the factory is rewrapped, so callers see a parsing
                // error that keeps the original as its cause.
                try {
                    return TagReader.createPrimitive(tagNo, definiteLengthStream, this.buffers);
                } catch (IllegalArgumentException e) {
                    int subSequence = StringTable.subSequence();
                    throw new Asn1ParsingException(StringTable.subSequence(3213,
                            subSequence * 3 % subSequence != 0 ? StringTable.subSequence(81, "") : ""), e);
                }
            } else {
                // Primitive OCTET STRING content is left in the stream for the reader to consume.
                return new PrimitiveOctetStringReader(definiteLengthStream);
            }
        } else if (!constructed) {
            // Primitive values cannot use indefinite length, so this case is rejected.
            int subSequence = StringTable.subSequence();
            throw new IOException(StringTable.subSequence(-38,
                    subSequence * 4 % subSequence != 0 ? StringHelper.substring("", 101) : ""));
        } else {
            // Indefinite content is read through a LookaheadInputStream under the same limit. The
            // nested Asn1InputStream over it makes the later helpers take their lookahead paths.
            LookaheadInputStream lookaheadInputStream = new LookaheadInputStream(this.stream, this.limit);
            if (Integer.parseInt("0") == 0) {
                asn1InputStream = new Asn1InputStream(lookaheadInputStream, this.limit);
            }
            if ((tag & 64) != 0) {
                return new BodySource(tagNo, asn1InputStream);
            }
            if ((tag & 128) != 0) {
                return new TaggedObjectParser(true, tagNo, asn1InputStream);
            }
            // Universal tags go through readObjectOfTag, which uses different reader classes for
            // 16 and 17 than the definite-length path does.
            return asn1InputStream.readObjectOfTag(tagNo);
        }
    }

    /**
     * Builds a reader for an implicitly tagged value whose real type is tagNo. On a
     * definite-length stream, constructed 4, 16 and 17 get readers over this stream, and primitive
     * 4 requires the stream to be a DefiniteLengthStream. Primitive 16 or 17, or any other number,
     * raises Asn1ParsingException. On a lookahead stream only constructed values are accepted.
     * EndOfDataException yields null.
     */
    public final Asn1Object readImplicit(boolean constructed, int tagNo) throws IOException {
        try {
            if (!(this.stream instanceof LookaheadInputStream)) {
                if (constructed) {
                    if (tagNo == 4) {
                        return new ConstructedOctetStringReader(this);
                    }
                    if (tagNo == 16) {
                        return new SequenceReader(this);
                    }
                    if (tagNo == 17) {
                        return new ConstructedSetReader(this);
                    }
                } else if (tagNo == 4) {
                    return new PrimitiveOctetStringReader((DefiniteLengthStream) this.stream);
                } else {
                    if (tagNo == 16) {
                        int substring = StringHelper.substring();
                        throw new Asn1ParsingException(StringHelper.substring(substring * 4 % substring != 0
                                ? StringTable.subSequence(109, "") : "", 3));
                    } else if (tagNo == 17) {
                        int substring = StringHelper.substring();
                        throw new Asn1ParsingException(StringHelper.substring(substring * 4 % substring == 0
                                ? "" : StringTable.subSequence(12, ""), 102));
                    }
                }
                int substring = StringHelper.substring();
                throw new Asn1ParsingException(StringHelper.substring(substring * 4 % substring != 0
                        ? StringHelper.substring("", 56) : "", 609));
            } else if (constructed) {
                return readObjectOfTag(tagNo);
            } else {
                int substring = StringHelper.substring();
                throw new IOException(StringHelper.substring(substring * 2 % substring == 0
                        ? "" : StringHelper.substring("", 80), 3087));
            }
        } catch (EndOfDataException unused) {
            return null;
        }
    }

    /**
     * Reads a tagged value. For a primitive, the remaining bytes become an octet string, so the
     * stream must be a DefiniteLengthStream. For a constructed value, all children are read:
     * exactly one child is kept as the explicit inner object, otherwise the flag is false and the
     * children are wrapped, so two children give a sequence of two. Lookahead streams get the Ber
     * variants.
     */
    public final Asn1Encodable readTagged(boolean constructed, int tagNo) throws IOException {
        if (!constructed) {
            return new ExplicitTaggedObject(false, tagNo, new DerOctetString(((DefiniteLengthStream) this.stream).readRemaining()));
        }
        Asn1Vector readVector = readVector();
        if (this.stream instanceof LookaheadInputStream) {
            return readVector.size() == 1 ? new BerTaggedObject(true, tagNo, readVector.getItem(0)) : new BerTaggedObject(false, tagNo, new BerSequenceBlock(readVector));
        }
        return readVector.size() == 1 ? new ExplicitTaggedObject(true, tagNo, readVector.getItem(0)) : new ExplicitTaggedObject(false, tagNo, ObjectFactory.create(readVector));
    }

    /**
     * Reads objects until readObject returns null, converting Convertible objects first. No
     * children yields an empty vector, while EndOfDataException yields null.
     */
    public final Asn1Vector readVector() throws IOException {
        try {
            Asn1Vector asn1Vector = new Asn1Vector();
            while (true) {
                Asn1Object readObject = readObject();
                if (readObject == null) {
                    return asn1Vector;
                }
                asn1Vector.add(readObject instanceof Convertible ? ((Convertible) readObject).convert() : readObject.toAsn1Object());
            }
        } catch (EndOfDataException unused) {
            return null;
        }
    }

    /**
     * Dispatch for constructed universal types reached through the lookahead path. An unknown
     * number fails with its hex form in the message, so tag 10 appears as "a".
     */
    public final Asn1Object readObjectOfTag(int tagNo) throws IOException {
        try {
            if (tagNo != 4) {
                if (tagNo != 8) {
                    if (tagNo != 16) {
                        if (tagNo == 17) {
                            return new SetDataReader(this);
                        }
                        int substring = StringHelper.substring();
                        throw new Asn1ParsingException(new StringBuilder()
                                .append(StringHelper.substring(substring * 3 % substring == 0
                                        ? "" : StringTable.subSequence(83, ""), 6))
                                .append(Integer.toHexString(tagNo)).toString());
                    }
                    return new SequenceDataReader(this);
                }
                return new ConnectionWrapper(this);
            }
            return new ConstructedOctetStringReader(this);
        } catch (EndOfDataException unused) {
            return null;
        }
    }
}
