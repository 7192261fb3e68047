package com.ixvano.mierudenwa;

import java.math.BigInteger;

public class IssuerSerial
    extends AbstractAsn1Encodable
{
    public GeneralNames            algorithm;
    public IntegerValue value;
    public BaseStatus    extension;

    private IssuerSerial(
        AsnConstructed   seq)
    {
        int offset = 0;

        if (seq.size() != 2 && seq.size() != 3)
        {
    		int length;
    		throw new IllegalArgumentException(StringHelper.substring((length = StringHelper.substring()) * 4 % length == 0?"":StringHelper.substring("", 107), 165) + seq.size());
        }

        algorithm = GeneralNames.getInstance(seq.getElement(offset));
        value = IntegerValue.fromObject(seq.getElement(offset + 1));

        if (seq.size() == 3)
        {
            
            extension = BaseStatus.coerce(seq.getElement(offset + 2));
        }
    }

    public IssuerSerial(
        GeneralNames   algorithm,
        IntegerValue value)
    {
        this.algorithm = algorithm;
        this.value = value;
    }

    public IssuerSerial(
        GeneralNames   algorithm,
        BigInteger value)
    {
        this(algorithm, new IntegerValue(value));
    }

    public IssuerSerial(
        DefaultEngineSequence   algorithm,
        BigInteger value)
    {
        this(new GeneralNames(new GeneralName(algorithm)), new IntegerValue(value));
    }    

    public static IssuerSerial getInstance(
        Object   obj)
    {
        if (obj instanceof IssuerSerial)
        {
            return (IssuerSerial)obj;
        }
        else if (obj != null)
        {
            return new IssuerSerial(AsnConstructed.fromObject(obj));
        }

        return null;
    }
    
    public static IssuerSerial getTagged(
        TaggedObject obj,
        boolean          explicit)
    {
    	try {
        	return getInstance(AsnConstructed.fromTagged(obj, explicit));
    	} catch (TagException e) {
    		return null;
    	}
    }

    
    public IntegerValue getValue()
    {
        return value;
    }

    
    public GeneralNames getAlgorithm()
    {
        return algorithm;
    }

    /**
     * Encodes the algorithm, the value and, if present, the extension as a sequence.
     */
    @Override
    public Asn1Encodable toAsn1Object()
    {
        Asn1Vector   v = new Asn1Vector();

        v.add(algorithm);
        v.add(value);

        if (extension != null)
        {
            v.add(extension);
        }

        return new DerSequence(v);
    }

	public BaseStatus getExtension() {
		return extension;
	}
}
