/*
 * Unchecked exception that adds no fields or constructors to RuntimeException.
 */
package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class ObjectIdentifier
    extends Asn1Encodable
{
    /**
     * Dotted-decimal form, set by every constructor; equality, hashing, toString and lazy encoding
     * all read it.
     */
    private final String identifier;
    /**
     * Content octets without tag or length. The byte constructor fills this at once; the string
     * constructors leave it null until getContents runs.
     */
    private byte[] contents;
    /**
     * Shared by all instances and guarded by locking the map itself. Only intern adds entries, and
     * nothing removes them.
     */
    private static final Map<EncodedKey, ObjectIdentifier> cache = new HashMap<>();
    /**
     * Lets HashMap compare byte arrays by content instead of by identity. The hash is taken once
     * and the array is held by reference, so it must not change while it is a key.
     */
    private static class EncodedKey {
        private final byte[] bytes;
        private int hash;

        public EncodedKey(byte[] bytes) {
            this.hash = ByteArrays.hashCode(bytes);
            this.bytes = bytes;
        }

        @Override
        public boolean equals(Object other) {
            try {
                return other instanceof EncodedKey
                        ? ByteArrays.areEqual(this.bytes, ((EncodedKey)other).bytes)
                        : false;
            } catch (SignatureFailureException e) {
                return false;
            }
        }

        @Override
        public int hashCode()
        {
            return this.hash;
        }
    }

    /**
     * Joins the parent's string and branchId, e.g. "1.2" and "840" give "1.2.840". branchId must
     * pass isDigitsAndDots, or IllegalArgumentException is thrown; contents stays null.
     */
    public ObjectIdentifier(
            ObjectIdentifier parent,
            String branchId)
    {
        if (!isDigitsAndDots(branchId, 0)) {
            int seed;
            int seed1;
            throw new IllegalArgumentException(new StringBuilder()
                    .append(StringHelper.substring((seed = StringHelper.substring()) * 2 % seed != 0
                            ? StringHelper.substring("", 52) : "", 1525)).append(branchId)
                    .append(StringHelper.substring((seed1 = StringHelper.substring()) * 4 % seed1 != 0
                            ? StringHelper.substring("", 122) : "", 53)).toString());
        } else {
            this.identifier = parent.getIdentifier() + "." + branchId;
        }
    }

    /**
     * Null, or any string that fails isValidIdentifier, throws IllegalArgumentException. The first
     * arc must be a single 0, 1 or 2 followed by '.', so "1.2.840" passes and "3.1", "12.3" and
     * "1." fail.
     */
    public ObjectIdentifier(String identifier)
    {
        if (identifier == null) {
            int seed;
            throw new IllegalArgumentException(StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0
                    ? ""
                    : SequenceHelper.subSequence(124, ""), 1369));
        } else if (!isValidIdentifier(identifier)) {
            int seed;
            int seed1;
            throw new IllegalArgumentException(new StringBuilder()
                    .append(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed == 0 ? ""
                            : StringHelper.substring("", 74), 72)).append(identifier)
                    .append(StringHelper.substring((seed1 = StringHelper.substring()) * 4 % seed1 == 0
                            ? "" : StringHelper.substring("", 23), 116)).toString());
        } else {
            this.identifier = identifier;
        }
    }

    /**
     * Each arc is big-endian base-128, where a set high bit means more bytes follow; the first
     * number packs the first two arcs. Example 2A 86 48: 42 lies in 40..79, giving "1.2"; 0x86
     * adds 6 and shifts to 768; 0x48 adds 72, giving 840 and "1.2.840". Empty input gives "", and
     * a final byte with its high bit set drops the last arc.
     */
    public ObjectIdentifier(byte[] bytes)
    {
        BigInteger bigValue = null;
        StringBuffer buffer = new StringBuffer();
        boolean first = true;
        long value = 0L;

        for (int index = 0; index != bytes.length; index++) {
            int b = bytes[index] & 255;
            // Up to this bound, value plus at most 127 stays under 2^56, so the next shift by 7
            // stays under 2^63. Larger values continue in BigInteger.
            if (value <= 72057594037927808L) {
                value += (long)(b & 127);
                if ((b & 128) == 0) {
                    if (first) {
                        if (value < 40L) {
                            buffer.append('0');
                        } else if (value < 80L) {
                            buffer.append('1');
                            value -= 40L;
                        } else {
                            buffer.append('2');
                            value -= 80L;
                        }

                        first = false;
                    }
                    buffer.append('.');
                    buffer.append(value);
                    value = 0L;
                } else {
                    value <<= 7;
                }
            } else {
                // Seeded once from the partial long value. or acts as addition because the
                // previous shiftLeft left the low 7 bits zero.
                if (bigValue == null) {
                    bigValue = BigInteger.valueOf(value);
                }
                bigValue = bigValue.or(BigInteger.valueOf((long)(b & 127)));
                if ((b & 128) == 0) {
                    if (first) {
                        buffer.append('2');
                        bigValue = bigValue.subtract(BigInteger.valueOf(80L));

                        first = false;
                    }
                    buffer.append('.');
                    buffer.append(bigValue);
                    bigValue = null;
                    value = 0L;
                } else {
                    bigValue = bigValue.shiftLeft(7);
                }
            }
        }

        this.identifier = buffer.toString();
        this.contents = ByteArrays.clone(bytes);
    }
    /**
     * Null and ObjectIdentifier inputs are returned as they are. An Asn1Object whose toAsn1Object
     * is an ObjectIdentifier is unwrapped, and a byte array is parsed, with IOException wrapped
     * together with its message. Anything else, including an Asn1Object holding another type,
     * throws IllegalArgumentException naming the class.
     */
    public static ObjectIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof ObjectIdentifier) {
            return (ObjectIdentifier) obj;
        }
        if (obj instanceof Asn1Object) {
            Asn1Object reader = (Asn1Object) obj;
            Asn1Encodable primitive = reader.toAsn1Object();
            if (primitive instanceof ObjectIdentifier) {
                return (ObjectIdentifier) reader.toAsn1Object();
            }
        }
        if (obj instanceof byte[]) {
            byte[] encoded = (byte[]) obj;

            try {
                return (ObjectIdentifier) ObjectIdentifier.fromByteArray(encoded);
            } catch (IOException e) {
                int seed;
                throw new IllegalArgumentException(new StringBuilder()
                        .append(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed != 0
                                ? SequenceHelper.subSequence(100, "")
                                : "", 855)).append(e.getMessage())
                        .toString());
            }
        }

        int seed;
        throw new IllegalArgumentException(new StringBuilder()
                .append(StringHelper.substring((seed = StringHelper.substring()) * 5 % seed == 0
                        ? ""
                        : StringHelper.substring("", 105), 295)).append(obj.getClass().getName()).toString());
    }

    /**
     * Encodes once under the instance lock, then hands the same array to encode, encodedLength and
     * intern, so callers must not modify it.
     */
    private synchronized byte[] getContents()
    {
        if (this.contents == null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();

            this.encodeBody(stream);
            this.contents = stream.toByteArray();
        }

        return this.contents;
    }

    /**
     * Returns the instance that intern registered for equal octets; otherwise a new instance that
     * is not added to the cache.
     */
    public static ObjectIdentifier
    fromEncoded(byte[] encoded)
    {
        ObjectIdentifier cached;
        synchronized (cache) {
            cached = cache.get(new EncodedKey(encoded));
        }

        if (cached != null) {
            return cached;
        }
        return new ObjectIdentifier(encoded);
    }

    /**
     * Writes the most significant 7-bit group first and sets the high bit on every byte but the
     * last. Example 840: the last byte is 840 & 127 = 0x48, and 840 >> 7 = 6 becomes 0x86, so 86
     * 48 is written.
     */
    private void writeLong(
            ByteArrayOutputStream stream,
            long value)
    {
        try {
            byte[] buffer = new byte[9];
            int pos = 8;

            buffer[pos] = (byte)((int)value & 127);
            while (value >= 128L) {
                value >>= 7;
                buffer[--pos] = (byte)((int)value & 127 | 128);
            }

            stream.write(buffer, pos, 9 - pos);
        } catch (SignatureFailureException e) {
        }
    }

    /**
     * Uses ceil(bitLength / 7) bytes, sets the high bit on all of them, then clears it on the
     * last. Zero has bitLength 0 and is written as a single 0 byte.
     */
    private void writeBigInteger(ByteArrayOutputStream stream, BigInteger value)
    {
        try {
            int byteCount = (value.bitLength() + 6) / 7;
            if (byteCount == 0) {
                stream.write(0);
            } else {
                byte[] buffer = new byte[byteCount];
                int last = buffer.length - 1;
                BigInteger rest = value;
                for (int index = last; index >= 0; index--) {
                    buffer[index] = (byte)(rest.intValue() & 127 | 128);
                    rest = rest.shiftRight(7);
                }
                buffer[last] = (byte)(buffer[last] & 127);
                stream.write(buffer, 0, buffer.length);
            }
        } catch (SignatureFailureException e) {
        }
    }

    /**
     * For explicit tagging, or when the base already is an ObjectIdentifier, getInstance is used.
     * Otherwise the implicitly tagged base's octets are read as content octets.
     */
    public static ObjectIdentifier getInstanceTagged(TaggedObject tagged, boolean explicit)
    {
        try {
            Asn1Encodable base = tagged.getBaseObject();
            ObjectIdentifier result;
            if (explicit || base instanceof ObjectIdentifier) {
                result = getInstance(base);
            } else {
                result = fromEncoded(Asn1Primitive.fromObject(tagged.getBaseObject()).getOctets());
            }
            return result;
        } catch (SignatureFailureException e) {
            return null;
        }
    }

    /**
     * Scans from the end back to start, and accepts a '.' only when a digit follows it. So empty
     * groups, a leading or trailing dot, any other character, or an empty range all return false.
     */
    private static boolean isDigitsAndDots(String text, int start)
    {
        boolean sawDigit = false;
        try {
            int pos = text.length();
            while (--pos >= start) {
                char ch = text.charAt(pos);
                if ('0' <= ch && ch <= '9') {
                    sawDigit = true;
                } else {
                    if (ch == '.') {
                        if (sawDigit) {
                            sawDigit = false;
                            continue;
                        }
                    }
                    return false;
                }
            }
            return sawDigit;
        } catch (SignatureFailureException e) {
            return false;
        }
    }

    /**
     * Packs the first two arcs as first * 40 + second, so "1.2.840" gives 42 and then 840, written
     * as 2A 86 48. It expects at least two arcs. Tokens of at most 18 characters fit a long,
     * because every 18-digit number is below 2^63.
     */
    private void encodeBody(ByteArrayOutputStream stream)
    {
        Tokenizer tokenizer = new Tokenizer(this.identifier);
        int first = Integer.parseInt(tokenizer.nextToken()) * 40;
        String token = tokenizer.nextToken();
        if (token.length() <= 18) {
            this.writeLong(stream, (first + Long.parseLong(token)));
        } else {
            this.writeBigInteger(stream, new BigInteger(token).add(BigInteger.valueOf(first)));
        }
        while (tokenizer.hasMore()) {
            token = tokenizer.nextToken();
            if (token.length() <= 18) {
                this.writeLong(stream, Long.parseLong(token));
            } else {
                this.writeBigInteger(stream, new BigInteger(token));
            }
        }
    }

    public String getIdentifier()
    {
        return this.identifier;
    }

    private static boolean isValidIdentifier(String text)
    {
        if (text.length() >= 3 && text.charAt(1) == '.') {
            char first = text.charAt(0);
            if (first < '0' || first > '2') {
                return false;
            }
            return isDigitsAndDots(text, 2);
        }
        return false;
    }

    /**
     * Returns the cached instance with equal content octets, or registers this one. getContents
     * takes the instance lock while the cache lock is held.
     */
    public ObjectIdentifier
    intern()
    {
        synchronized (cache) {
            EncodedKey encodedKey = new EncodedKey(this.getContents());
            ObjectIdentifier cached = cache.get(encodedKey);
            if (cached != null) {
                return cached;
            }
            cache.put(encodedKey, this);
            return this;
        }
    }

    @Override
    public final boolean
    asn1Equals(Asn1Encodable other)
    {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ObjectIdentifier)) {
            return false;
        }
        ObjectIdentifier otherKey = (ObjectIdentifier) other;
        return this.identifier.equals(otherKey.identifier);
    }

    @Override
    public int hashCode()
    {
        try {
            return this.identifier.hashCode();
        } catch (SignatureFailureException e) {
            return 0;
        }
    }

    @Override
    public final boolean
    isConstructed()
    {
        return false;
    }

    @Override
    public final void
    encode(Asn1OutputStream out)
        throws IOException
    {
        byte[] body = this.getContents();
        out.writeByte(6);
        out.writeLength(body.length);
        out.writeBytes(body);
    }

    @Override
    public String toString()
    {
        return this.getIdentifier();
    }

    @Override
    public final int
    encodedLength()
        throws IOException
    {
        int length = this.getContents().length;
        return 1 + LengthUtil.calculateBodyLength(length) + length;
    }

    /**
     * True only for strict descendants. "1.2.840" is a branch of "1.2", but "1.20" is not because
     * the character after the stem is '0', and no identifier is a branch of itself. The length
     * test keeps charAt in range.
     */
    public boolean isBranchOf(ObjectIdentifier stem)
    {
        String own = this.getIdentifier();
        String stemId = stem.getIdentifier();
        return own.length() > stemId.length()
            && own.charAt(stemId.length()) == '.'
            && own.startsWith(stemId);
    }

    public ObjectIdentifier
    branch(String branchId)
    {
        try {
            return new ObjectIdentifier(this, branchId);
        } catch (SignatureFailureException e) {
            return null;
        }
    }

}
