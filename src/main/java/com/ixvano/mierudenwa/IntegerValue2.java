/*
 * Holds an integer as its two's-complement byte form and encodes it as a primitive ASN.1 value.
 * Instances come from the constructors, from fromBytes or from getInstance and getTagged.
 * Single-byte values 0 to 11 are served from a shared cache. Equality and hashing work on the
 * stored bytes, and encode writes those same bytes as the content.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.math.BigInteger;

public class IntegerValue2 extends Asn1Encodable {

	/**
	 * Shared instances for the single-byte values 0 to 11, indexed by the unsigned byte and filled
	 * on first request.
	 */
	private static IntegerValue2[] cache;
	private final byte[] bytes;

	static {
		try {
			cache = new IntegerValue2[12];
		} catch (ParseFailure obj) {
		}
	}

	/**
	 * Copies the input, so the caller's array is never shared. An empty array raises
	 * IllegalArgumentException, and a one-byte array may return a cached instance.
	 */
	public static IntegerValue2 fromBytes(byte[] data) {
		if (data.length > 1) {
			return new IntegerValue2(ByteArrays.clone(data));
		} else if (data.length == 0) {
			int seed;
			throw new IllegalArgumentException(
					StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0
							? StringHelper.substring("", 90) : "", -4));
		} else {
			int num = 1;
			byte first = data[0];
			if (Integer.parseInt("0") == 0) {
				num = first & 0xFF;
			}
			// Bytes 0x00 to 0x0B reuse the cache; a byte such as 0xFF gives num 255, which is past
			// the 12 slots, so a fresh instance is made.
			if (num >= cache.length) {
				return new IntegerValue2(ByteArrays.clone(data));
			} else {
				IntegerValue2 cached;
				if ((cached = cache[num]) == null) {
					cache[num] = cached = new IntegerValue2(
							ByteArrays.clone(data));
				}
				return cached;
			}
		}
	}

	/**
	 * Returns null for null, returns an IntegerValue2 as it is, and parses a byte array through
	 * fromByteArray. Any failure while parsing, and any other input type, raises
	 * IllegalArgumentException.
	 */
	public static IntegerValue2 getInstance(Object obj) {
		if (obj == null || obj instanceof IntegerValue2) {
			return (IntegerValue2) obj;
		} else if (obj instanceof byte[]) {
			try {
				return (IntegerValue2) fromByteArray((byte[]) obj);
			} catch (Exception e) {
				int seed;
				throw new IllegalArgumentException(StringHelper.substring(
						(seed = StringHelper.substring()) * 4 % seed != 0
								? CharSequenceHelper.subSequence(93, "") : "",
						875)
						+ e.toString());
			}
		} else {
			int seed;
			throw new IllegalArgumentException(StringHelper.substring(
					(seed = StringHelper.substring()) * 2 % seed == 0
							? "" : CharSequenceHelper.subSequence(93, ""),
					55)
					+ obj.getClass().getName());
		}
	}

	/**
	 * With explicit tagging, or when the base object is already an IntegerValue2, the base goes
	 * through getInstance. Otherwise the base's raw octets are read as the integer bytes.
	 */
	public static IntegerValue2 getTagged(TaggedObject taggedObject, boolean explicit) {
		Asn1Encodable base = taggedObject.getBaseObject();
		if (explicit || (base instanceof IntegerValue2)) {
			return IntegerValue2.getInstance(base);
		}
		return IntegerValue2.fromBytes(((Asn1Primitive) base).getOctets());
	}

	/**
	 * BigInteger.toByteArray gives the shortest two's-complement form, so 255 becomes 0x00 0xFF
	 * and -1 becomes 0xFF.
	 */
	public IntegerValue2(BigInteger value) {
		this.bytes = value.toByteArray();
	}

	public IntegerValue2(int value) {
		this.bytes = BigInteger.valueOf(value).toByteArray();
	}

	/**
	 * Keeps the given array without copying, so later changes by the caller show through.
	 */
	public IntegerValue2(byte[] bytes) {
		this.bytes = bytes;
	}

	@Override
	public final boolean isConstructed() {
		return false;
	}

	@Override
	public final boolean asn1Equals(Asn1Encodable obj) {
		try {
			if (!(obj instanceof IntegerValue2)) {
				return false;
			} else {
				byte[] bytes = null;
				IntegerValue2 other = (IntegerValue2) obj;
				if (Integer.parseInt("0") != 0) {
					other = null;
				} else {
					bytes = this.bytes;
				}
				return ByteArrays.areEqual(bytes, other.bytes);
			}
		} catch (ParseFailure e) {
			return false;
		}
	}

	@Override
	public int hashCode() {
		try {
			return ByteArrays.hashCode(this.bytes);
		} catch (ParseFailure e) {
			return 0;
		}
	}

	/**
	 * Reads the stored bytes as a big-endian two's-complement number.
	 */
	public BigInteger toBigInteger() {
		try {
			return new BigInteger(this.bytes);
		} catch (ParseFailure e) {
			return null;
		}
	}

	@Override
	public final void encode(Asn1OutputStream out) throws IOException {
		try {
			out.writeEncoded(10, this.bytes);
		} catch (ParseFailure e) {
			;
		}
	}

	/**
	 * Adds one tag octet, the size of the length field from LengthUtil.calculateBodyLength and the
	 * content bytes; a 3-byte body gives 4 plus that length-field size.
	 */
	@Override
	public final int encodedLength() {
		try {
			return 1
					+ (Integer.parseInt("0") != 0 ? 1 : LengthUtil.calculateBodyLength(this.bytes.length))
					+ this.bytes.length;
		} catch (ParseFailure e) {
			return 0;
		}
	}
}
