/*
 * Models a four-element ASN.1 sequence: an algorithm identifier, two primitive hash values for the
 * issuer name and key, and a serial number. getInstance and fromTagged parse a sequence by
 * position through the private constructor, and toAsn1Object writes the fields back in that order.
 * The fields are public and mutable.
 */
package com.ixvano.mierudenwa;

public class HashedDataInfo
    extends AbstractAsn1Encodable
{
    public AlgorithmIdentifier algorithm;
    public Asn1Primitive issuerNameHash;
    public Asn1Primitive issuerKeyHash;
    public IntegerValue serialNumber;

    /**
     * Elements 1 to 3 are cast directly, so an element of the wrong type throws
     * ClassCastException. Extra elements past index 3 are ignored.
     */
    private HashedDataInfo(
        AsnConstructed seq)
    {
        this.algorithm = AlgorithmIdentifier.getInstance(seq.getElement(0));
        this.issuerNameHash = (Asn1Primitive)seq.getElement(1);
        this.issuerKeyHash = (Asn1Primitive)seq.getElement(2);
        this.serialNumber = (IntegerValue)seq.getElement(3);
    }

    public HashedDataInfo(
        AlgorithmIdentifier     algorithm,
        Asn1Primitive issuerNameHash,
        Asn1Primitive issuerKeyHash,
        IntegerValue    serialNumber)
    {
        this.algorithm = algorithm;
        this.issuerNameHash = issuerNameHash;
        this.issuerKeyHash = issuerKeyHash;
        this.serialNumber = serialNumber;
    }

    public static HashedDataInfo fromTagged(
        TaggedObject obj,
        boolean                isExplicit)
    {
        try
        {
            // A ParseException2 raised while unwrapping the tagged sequence yields null.
            return getInstance(AsnConstructed.fromTagged(obj, isExplicit));
        }
        catch (ParseException2 e)
        {
            return null;
        }
    }

    /**
     * Returns the same instance, or parses a sequence from any non-null object. Null input, or a
     * ParseException2 during parsing, returns null.
     */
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

    public Asn1Primitive getIssuerKeyHash()
    {
        return issuerKeyHash;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public Asn1Primitive getIssuerNameHash()
    {
        return issuerNameHash;
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
        // Order must match the parsing constructor's indices, or a round-trip would read the
        // fields into the wrong slots.
        Asn1Vector  v = new Asn1Vector();

        v.add(algorithm);
        v.add(issuerNameHash);
        v.add(issuerKeyHash);
        v.add(serialNumber);

        return new DerSequence(v);
    }

    public IntegerValue getSerialNumber()
    {
        return serialNumber;
    }
}
