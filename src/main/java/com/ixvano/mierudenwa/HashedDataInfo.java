package com.ixvano.mierudenwa;

public class HashedDataInfo
    extends AbstractAsn1Encodable
{
    public AlgorithmIdentifier algorithm;
    public Asn1Primitive digest;
    public Asn1Primitive salt;
    public IntegerValue parameters;

    private HashedDataInfo(
        AsnConstructed seq)
    {
        this.algorithm = AlgorithmIdentifier.getInstance(seq.getElement(0));
        this.digest = (Asn1Primitive)seq.getElement(1);
        this.salt = (Asn1Primitive)seq.getElement(2);
        this.parameters = (IntegerValue)seq.getElement(3);
    }

    public HashedDataInfo(
        AlgorithmIdentifier     algorithm,
        Asn1Primitive digest,
        Asn1Primitive salt,
        IntegerValue    parameters)
    {
        this.algorithm = algorithm;
        this.digest = digest;
        this.salt = salt;
        this.parameters = parameters;
    }

    public static HashedDataInfo fromTagged(
        TaggedObject obj,
        boolean                isExplicit)
    {
        try
        {
            return getInstance(AsnConstructed.fromTagged(obj, isExplicit));
        }
        catch (ParseException2 e)
        {
            return null;
        }
    }

    public static HashedDataInfo getInstance(
        Object  obj)
    {
        try
        {
            if (obj instanceof HashedDataInfo)
            {
                return (HashedDataInfo)obj;
            }

            if (obj != null)
            {
                return new HashedDataInfo(AsnConstructed.fromObject(obj));
            }
        }
        catch (ParseException2 e)
        {
        }

        return null;
    }

    public Asn1Primitive getSalt()
    {
        return salt;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public Asn1Primitive getDigest()
    {
        return digest;
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
        Asn1Vector  v = new Asn1Vector();

        v.add(algorithm);
        v.add(digest);
        v.add(salt);
        v.add(parameters);

        return new DerSequence(v);
    }

    public IntegerValue getParameters()
    {
        return parameters;
    }
}
