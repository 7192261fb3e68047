/*
 * Holds the octets of an ASN.1 primitive string whose encoding uses tag number 21. The octets pass
 * through ByteArrays.clone when the object is built and again when getOctets hands them out.
 * Equality and hashing are based only on the octet contents, and getString converts the octets
 * through StringTable.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class VideotexString extends Asn1Encodable implements AsnEncodable {
	private final byte[] octets;

	/**
	 * return an instance from the given object, parsing it when it is an
	 * encoded byte array
	 */
	public static VideotexString getInstance(Object obj) {
		// A null input gives null, and an existing instance is returned unchanged.
		if (obj == null) {
			return null;
		} else if (obj instanceof VideotexString) {
			return (VideotexString) obj;
		} else if (obj instanceof byte[]) {
			try {
				// Any failure, including a parse result of another type that makes the cast fail,
				// is rethrown as IllegalArgumentException with the cause's text appended.
				return (VideotexString) fromByteArray((byte[]) obj);
			} catch (Exception e) {
				int seed = StringDecoder.seed();
				throw new IllegalArgumentException(
						StringDecoder.decode(seed * 3 % seed == 0
								? "" : StringDecoder.decode("", 22), 6)
								+ e.toString());
			}
		} else {
			int seed = StringDecoder.seed();
			throw new IllegalArgumentException(
					StringDecoder.decode(seed * 2 % seed == 0
							? "" : StringDecoder.decode("", 39), 3)
							+ obj.getClass().getName());
		}
	}

	/**
	 * return an instance from a tagged object.
	 */
	public static VideotexString getInstanceFromTagged(
			TaggedObject obj, boolean explicit) {
		Asn1Object detail = obj.getBaseObject();

		// With explicit tagging, or when the base object already has this type, the base object is
		// resolved through getInstance. Otherwise the base object must be an Asn1Primitive, and
		// its content octets become this string.
		if (explicit || detail instanceof VideotexString) {
			return getInstance(detail);
		} else {
			return new VideotexString(
					((Asn1Primitive) detail).getOctets());
		}
	}

	/**
	 * @param string
	 *            the octets making up the string.
	 */
	public VideotexString(byte[] string) {
		this.octets = ByteArrays.clone(string);
	}

	@Override
	public String getString() {
		try {
			// If StringTable raises a ConversionException, the result is null.
			return StringTable.encode(this.octets);
		} catch (ConversionException ex) {
			return null;
		}
	}

	@Override
	public final boolean asn1Equals(Asn1Encodable other) {
		// Objects of any other type are never equal, and two instances are equal exactly when
		// their octet arrays match element by element.
		if (!(other instanceof VideotexString)) {
			return false;
		}

		VideotexString that = (VideotexString) other;

		return ByteArrays.areEqual(this.octets, that.octets);
	}

	@Override
	public int hashCode() {
		try {
			// Hashing the same contents that asn1Equals compares keeps equal instances on equal
			// hash codes.
			return ByteArrays.hashCode(this.octets);
		} catch (ConversionException ex) {
			return 0;
		}
	}

	public byte[] getOctets() {
		try {
			return ByteArrays.clone(this.octets);
		} catch (ConversionException ex) {
			return null;
		}
	}

	@Override
	public final boolean isConstructed() {
		// A primitive encoding has no nested elements, so this is always false.
		return false;
	}

	@Override
	public final void encode(Asn1OutputStream out) throws IOException {
		try {
			out.writeEncoded(21, this.octets);
		} catch (ConversionException ex) {
		}
	}

	@Override
	public final int encodedLength() {
		// One identifier byte, the length field and the body are added up; for example, if
		// LengthUtil returns 1 for a 5-byte body, the result is 1 + 1 + 5 = 7.
		return (1 + LengthUtil.calculateBodyLength(this.octets.length)
				+ this.octets.length);
	}
}
