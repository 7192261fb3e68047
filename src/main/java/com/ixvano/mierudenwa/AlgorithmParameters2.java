package com.ixvano.mierudenwa;

import java.math.BigInteger;

public class AlgorithmParameters2
		extends AbstractAsn1Encodable
{
	private static final BigInteger ZERO = BigInteger.valueOf(0L);

	private GeneralName		base;
	private IntegerValue minimum;
	private IntegerValue maximum;

	private AlgorithmParameters2(AsnConstructed seq)
	{
		base = GeneralName.getInstance(seq.getElement(0));

		switch (seq.size())
		{
		case 1:
			break;
		case 3:
		{
			TaggedObject o = TaggedObject.getInstance(seq.getElement(1));

			if (o.getTagNo() != 0)
			{
				int width;
				throw new IllegalArgumentException(new StringBuilder().append(StringTable.subSequence(4, (width = StringTable.subSequence()) * 4 % width != 0? StringDecoder.substring("", 31): "")).append(o.getTagNo()).toString());
			}
			minimum = IntegerValue.fromTagged(o, false);

			o = TaggedObject.getInstance(seq.getElement(2));

			if (o.getTagNo() != 1)
			{
				int width;
				throw new IllegalArgumentException(new StringBuilder().append(StringTable.subSequence(555, (width = StringTable.subSequence()) * 4 % width != 0? StringTable.subSequence(79, ""): "")).append(o.getTagNo()).toString());
			}
			maximum = IntegerValue.fromTagged(o, false);
		}
		break;
		case 2:
		{
			TaggedObject o = TaggedObject.getInstance(seq.getElement(1));
			int choice = o.getTagNo();

			switch (choice)
			{
			/* tag 0 carries the first integer */
			case 0:
				minimum = IntegerValue.fromTagged(o, false);
				break;
			/* tag 1 carries the second integer */
			case 1:
				maximum = IntegerValue.fromTagged(o, false);
				break;
			default:
				int width;
				throw new IllegalArgumentException(new StringBuilder().append(StringTable.subSequence(68, (width = StringTable.subSequence()) * 3 % width == 0? "": StringDecoder.substring("", 49))).append(o.getTagNo()).toString());
			}
		}
		break;
		default:
			int width;
			throw new IllegalArgumentException(new StringBuilder().append(StringTable.subSequence(169, (width = StringTable.subSequence()) * 3 % width == 0? "": StringDecoder.substring("", 4))).append(seq.size()).toString());
		}
	}

	public AlgorithmParameters2(GeneralName base)
	{
		this(base, null, null);
	}

	public AlgorithmParameters2(GeneralName base, BigInteger minimum, BigInteger maximum)
	{
		this.base = base;
		if (maximum != null)
		{
			this.maximum = new IntegerValue(maximum);
		}
		this.minimum = minimum == null ? null : new IntegerValue(minimum);
	}

	public static AlgorithmParameters2 fromTagged(TaggedObject tagged, boolean explicit)
	{
		try
		{
			AsnConstructed implicit = AsnConstructed.fromTagged(tagged, explicit);

			return new AlgorithmParameters2(implicit);
		} catch (DecodeFailure decodeFailure)
		{
			return null;
		}
	}

	public static AlgorithmParameters2 getInstance(Object obj)
	{
		try
		{
			if (obj == null || obj instanceof AlgorithmParameters2)
			{
				return (AlgorithmParameters2) obj;
			} else
			{
				return new AlgorithmParameters2(AsnConstructed.fromObject(obj));
			}
		} catch (DecodeFailure decodeFailure)
		{
			return null;
		}
	}

	public BigInteger getMinimum()
	{
		try
		{
			return minimum == null ? ZERO : minimum.toBigInteger();
		} catch (DecodeFailure decodeFailure)
		{
			return null;
		}
	}

	public BigInteger getMaximum()
	{
		try
		{
			return maximum == null ? null : maximum.toBigInteger();
		} catch (DecodeFailure decodeFailure)
		{
			return null;
		}
	}

	@Override
	public Asn1Encodable toAsn1Object()
	{
		Asn1Vector v = new Asn1Vector();

		v.add(base);

		if (minimum != null && !minimum.toBigInteger().equals(ZERO))
		{
			v.add(new ExplicitTaggedObject(false, 0, minimum));
		}
		if (maximum != null)
		{
			v.add(new ExplicitTaggedObject(false, 1, maximum));
		}

		return new DerSequence(v);
	}

	public GeneralName getBase()
	{
		return base;
	}
}
