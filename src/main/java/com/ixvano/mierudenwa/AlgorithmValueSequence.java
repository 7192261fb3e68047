package com.ixvano.mierudenwa;

public class AlgorithmValueSequence extends AbstractAsn1Encodable {
	public AlgorithmIdentifier algorithm;
	public BaseStatus value;
	public AsnConstructed extra;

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
			if (o instanceof AlgorithmValueSequence) {
				return (AlgorithmValueSequence) o;
			} else if (o != null) {
				return new AlgorithmValueSequence(AsnConstructed.fromObject(o));
			}
		} catch (MediaRuntimeException e) {
		}

		return null;
	}

	private AlgorithmValueSequence(AsnConstructed seq) {
		this.algorithm = AlgorithmIdentifier.getInstance(seq.getElement(0));
		this.value = (BaseStatus) seq.getElement(1);
		if (seq.size() == 3) {
			this.extra = AsnConstructed.fromTagged(
					(TaggedObject) seq.getElement(2), true);
		}
	}

	public AlgorithmValueSequence(AlgorithmIdentifier algorithm, BaseStatus value) {
		this.algorithm = algorithm;
		this.value = value;
	}

	public AlgorithmValueSequence(AlgorithmIdentifier algorithm, BaseStatus value, AsnConstructed extra) {
		this.algorithm = algorithm;
		this.value = value;
		this.extra = extra;
	}

	public AlgorithmIdentifier getAlgorithm() {
		return this.algorithm;
	}

	@Override
	public Asn1Encodable toAsn1Object() {
		Asn1Vector v = new Asn1Vector();

		v.add(this.algorithm);
		v.add(this.value);
		if (this.extra != null) {
			v.add(new ExplicitTaggedObject(true, 0, this.extra));
		}

		return new DerSetBlock(v);
	}

	public AsnConstructed getExtra() {
		return extra;
	}

	public BaseStatus getValue() {
		return value;
	}

}
