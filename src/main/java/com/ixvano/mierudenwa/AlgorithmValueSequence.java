/*
 * Models an ASN.1 sequence of an AlgorithmIdentifier, a BaseStatus and an optional constructed
 * element kept in certs. An instance is built either from its fields or by parsing a sequence, and
 * toAsn1Object writes the same elements back in the same order. The optional third element uses
 * explicit tag 0.
 */
package com.ixvano.mierudenwa;

public class AlgorithmValueSequence extends AbstractAsn1Encodable {
	public AlgorithmIdentifier algorithm;
	public BaseStatus signature;
	public AsnConstructed certs;

	/**
	 * Unwraps the tagged object into a sequence and parses it through getInstance, returning null
	 * if a MediaRuntimeException is thrown.
	 */
	public static AlgorithmValueSequence getInstanceFromTagged(
			TaggedObject taggedObject, boolean isExplicit) {
		try {
			return AlgorithmValueSequence.getInstance(AsnConstructed.fromTagged(
					taggedObject, isExplicit));
		} catch (MediaRuntimeException e) {
			return null;
		}
	}

	public static AlgorithmValueSequence getInstance(Object o) {

		try {
			// An existing instance is returned as is, null input gives null, and a
			// MediaRuntimeException during conversion also gives null.
			if (o instanceof AlgorithmValueSequence) {
				return (AlgorithmValueSequence) o;
			} else if (o != null) {
				return new AlgorithmValueSequence(AsnConstructed.fromObject(o));
			}
		} catch (MediaRuntimeException e) {
		}

		return null;
	}

	/**
	 * Element 1 must already be a BaseStatus. certs is read only when the sequence has exactly
	 * three elements, and element 2 must then be a TaggedObject that is unwrapped explicitly.
	 */
	private AlgorithmValueSequence(AsnConstructed seq) {
		this.algorithm = AlgorithmIdentifier.getInstance(seq.getElement(0));
		this.signature = (BaseStatus) seq.getElement(1);
		if (seq.size() == 3) {
			this.certs = AsnConstructed.fromTagged(
					(TaggedObject) seq.getElement(2), true);
		}
	}

	public AlgorithmValueSequence(AlgorithmIdentifier algorithm, BaseStatus signature) {
		this.algorithm = algorithm;
		this.signature = signature;
	}

	public AlgorithmValueSequence(AlgorithmIdentifier algorithm, BaseStatus signature, AsnConstructed certs) {
		this.algorithm = algorithm;
		this.signature = signature;
		this.certs = certs;
	}

	public AlgorithmIdentifier getAlgorithm() {
		return this.algorithm;
	}

	@Override
	public Asn1Encodable toAsn1Object() {
		Asn1Vector v = new Asn1Vector();

		v.add(this.algorithm);
		v.add(this.signature);
		if (this.certs != null) {
			// The tag number 0 and explicit wrapping match how the parsing constructor reads
			// element 2, so encoding and parsing round-trip.
			v.add(new ExplicitTaggedObject(true, 0, this.certs));
		}

		return new DerSequence(v);
	}

	public AsnConstructed getCerts() {
		return certs;
	}

	public BaseStatus getSignature() {
		return signature;
	}

}
