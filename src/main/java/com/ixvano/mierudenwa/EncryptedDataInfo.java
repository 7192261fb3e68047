/*
 * Models an ASN.1 sequence of response data, an algorithm identifier, a signature value and an
 * optional certificate sequence. getInstance and fromTagged parse an existing sequence through the
 * private constructor. toAsn1Object rebuilds a DER sequence in the same element order, so parsing
 * and encoding round-trip.
 */
package com.ixvano.mierudenwa;

public class EncryptedDataInfo
    extends AbstractAsn1Encodable
{
    private ResponseData             tbsResponseData;
    private AlgorithmIdentifier   algorithm;
    private BaseStatus         signature;
    private AsnConstructed certs;

    /**
     * Elements are read by position. The signature is cast directly, so a different type at index
     * 2 throws ClassCastException. A fourth element must be a TaggedObject and is unwrapped as
     * explicitly tagged. Elements after index 3 are ignored.
     */
    private EncryptedDataInfo(
        AsnConstructed seq)
    {
        tbsResponseData = ResponseData.getInstance(seq.getElement(0));
        algorithm = AlgorithmIdentifier.getInstance(seq.getElement(1));
        signature = (BaseStatus)seq.getElement(2);

        if (seq.size() > 3)
        {
            certs = AsnConstructed.fromTagged((TaggedObject)seq.getElement(3), true);
        }
    }

    public EncryptedDataInfo(
        ResponseData             tbsResponseData,
        AlgorithmIdentifier   algorithm,
        BaseStatus         signature,
        AsnConstructed certs)
    {
        this.tbsResponseData = tbsResponseData;
        this.algorithm = algorithm;
        this.signature = signature;
        this.certs = certs;
    }

    public static EncryptedDataInfo fromTagged(
        TaggedObject obj,
        boolean                isExplicit)
    {
        try
        {
            // A ProtocolError raised while unwrapping or parsing is turned into a null result
            // instead of propagating.
            return getInstance(AsnConstructed.fromTagged(obj, isExplicit));
        }
        catch (ProtocolError e)
        {
            return null;
        }
    }

    /**
     * Returns an existing instance unchanged, null for null, and otherwise converts the object to
     * a sequence and parses it.
     */
    public static EncryptedDataInfo getInstance(
        Object  obj)
    {
        if (obj instanceof EncryptedDataInfo)
        {
            return (EncryptedDataInfo)obj;
        }

        if (obj != null)
        {
            return new EncryptedDataInfo(AsnConstructed.fromObject(obj));
        }

        return null;
    }

    public ResponseData getTbsResponseData()
    {
        return tbsResponseData;
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
        try
        {
            Asn1Vector  v = new Asn1Vector();

            v.add(tbsResponseData);
            v.add(algorithm);
            v.add(signature);

            // Certificates are written as explicit tag 0 only when present, which matches how the
            // constructor reads index 3 back.
            if (certs != null)
            {
                v.add(new ExplicitTaggedObject(true, 0, certs));
            }

            return new DerSequence(v);
        }
        catch (ProtocolError e)
        {
            return null;
        }
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public AsnConstructed getCerts()
    {
        return certs;
    }

    public BaseStatus getSignature()
    {
        return signature;
    }
}
