/*
 * Holds an octet string that is BER-encoded in constructed, indefinite-length form. The content is
 * kept as one flat array (octets, from the superclass) and, when built from parts, also as the
 * original DerOctetString segments. elements() yields those segments, or else cuts the flat array
 * into 1000-byte DerOctetString chunks. encode and encodedLength both walk elements(), so the
 * length reported and the bytes written follow the same segments.
 */
package com.ixvano.mierudenwa;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

public class BerOctetString extends Asn1Primitive {
    /**
     * The segments this string was built from, or null when it was built from a flat array;
     * getItems hands out this array itself, and elements() prefers it over re-chunking.
     */
    private Asn1Primitive[] items;

    public BerOctetString(byte[] data) {
        super(data);
    }

    /**
     * Flattens the segments into the octets, which needs every segment to be a DerOctetString, and
     * keeps the segments so encoding writes them back as given.
     */
    public BerOctetString(Asn1Primitive[] items) {
        super(concatenate(items));
        this.items = items;
    }

    // Splits the octets into chunks of at most 1000 bytes.
    private final Vector toChunks() {
        final Vector vector = new Vector();

        int next;
        // Steps through the octets 1000 at a time: for 2500 octets the chunks start at 0, 1000 and
        // 2000, and the last end is clipped to 2500, giving chunk sizes 1000, 1000 and 500. An
        // empty array yields no chunks.
        for (int i = 0; i < this.octets.length; i = next) {
            next = i + 1000;
            int end = next > this.octets.length ? this.octets.length : next;

            String text = "";
            int flag = Integer.parseInt("0");
            byte[] source = null;
            int guard;
            String text1;
            byte[] chunk;
            // flag is always 0, so the else branch allocates the chunk and sets guard to 9, which
            // then picks this.octets as the copy source.
            if (flag != 0) {
                guard = 14;
                text1 = "";
                chunk = null;
            } else {
                chunk = new byte[end - i];
                text1 = "";
                guard = 9;
            }
            if (guard != 0) {
                source = this.octets;
            } else {
                i = 1;
                text = text1;
            }
            if (Integer.parseInt("0") == 0) {
                System.arraycopy(source, i, chunk, 0, chunk.length);
            }
            vector.addElement(new DerOctetString(chunk));
        }

        return vector;
    }

    /**
     * Copies the sequence's elements in order; an element that is not an Asn1Primitive fails the
     * cast here, and one that is not a DerOctetString fails in concatenate.
     */
    public static BerOctetString fromSequence(AsnConstructed sequence) {
        Asn1Primitive[] seqArray = new Asn1Primitive[sequence.size()];
        final Enumeration e = sequence.getObjects();
        int i = 0;

        while (e.hasMoreElements()) {
            seqArray[i++] = (Asn1Primitive) e.nextElement();
        }

        return new BerOctetString(seqArray);
    }

    /**
     * Appends each segment's octets in order, so segments of 3 and 2 bytes give 5 bytes. A segment
     * of another type raises IllegalArgumentException naming its class, and an IOException from
     * the stream is rethrown as IllegalArgumentException.
     */
    private static byte[] concatenate(final Asn1Primitive[] seq) {
        final ByteArrayOutputStream s = new ByteArrayOutputStream();
        int i = 0;
        while (i != seq.length) {
            try {
                s.write(((DerOctetString) seq[i]).getOctets());
                i++;
            } catch (ClassCastException e) {
                int seed;
                throw new IllegalArgumentException(
                        seq[i].getClass().getName()
                                + StringHelper.substring((seed = StringHelper.substring()) * 5 % seed == 0
                                ? "" : CharSequenceHelper.subSequence(41, ""), -26));
            } catch (IOException e) {
                int seed;
                throw new IllegalArgumentException(
                        StringHelper.substring((seed = StringHelper.substring()) * 4 % seed == 0
                                ? "" : StringHelper.substring("", 93), 2703)
                                + e.toString());
            }
        }
        return s.toByteArray();
    }

    @Override
    public byte[] getOctets() {
        return this.octets;
    }

    public static Asn1Primitive[] getItems(BerOctetString octets) {
        return octets.items;
    }

    /**
     * Picks the segments to encode: fresh chunks of the octets when no segments were kept,
     * otherwise the kept segments in their stored order.
     */
    public Enumeration elements() {
        try {
            if (this.items == null) {
                return this.toChunks().elements();
            }

            return new Enumeration() {
                public int position = 0;

                @Override
                public boolean hasMoreElements() {
                    boolean more = false;
                    try {
                        if (this.position < getItems(BerOctetString.this).length) {
                            more = true;
                        }
                    } catch (ProtocolException6 e) {
                    }
                    return more;
                }

                @Override
                public Object nextElement() {
                    Asn1Primitive element = null;
                    try {
                        BerOctetString outer = BerOctetString.this;
                        Asn1Primitive[] items;
                        if (Integer.parseInt("0") != 0) {
                            items = null;
                        } else {
                            items = getItems(outer);
                        }
                        // Advances position before reading, so each call returns the next segment
                        // once; a call past the last segment throws from the array index.
                        int index = this.position;
                        this.position = index + 1;
                        element = items[index];
                    } catch (ProtocolException6 e) {
                    }
                    return element;
                }
            };
        } catch (ProtocolException6 e) {
        }

        return null;
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    @Override
    public void encode(final Asn1OutputStream out) throws IOException {
        try {
            // 0x04 is the OCTET STRING tag and 0x20 the constructed bit; a length octet of 0x80
            // means indefinite length, so the content runs until the two zero octets written after
            // the segments.
            out.writeByte(0x04 | 0x20);
            out.writeByte(0x80);

            final Enumeration en = this.elements();

            while (en.hasMoreElements()) {
                out.writeObject((Asn1Object) en.nextElement());
            }

            out.writeByte(0x00);
            out.writeByte(0x00);
        } catch (ProtocolException6 e) {
        }
    }

    /**
     * Counts the two header octets, each segment's encoded length and the two end-of-contents
     * octets; segments encoding to 5 and 7 bytes give 2 + 12 + 2 = 16.
     */
    @Override
    public final int encodedLength() throws IOException {
        try {
            int length = 2;

            for (final Enumeration e = this.elements(); e.hasMoreElements();
                 length += ((Asn1Object) e.nextElement()).toAsn1Object().encodedLength()) {
            }

            return length + 2;
        } catch (ProtocolException6 e) {
        }

        return 0;
    }
}
