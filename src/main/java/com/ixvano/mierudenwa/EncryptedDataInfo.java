package com.ixvano.mierudenwa;

public class EncryptedDataInfo
    extends AbstractAsn1Encodable
{
    private ResponseData             version;
    private AlgorithmIdentifier   algorithm;
    private BaseStatus         content;
    private AsnConstructed attributes;

    private EncryptedDataInfo(
        AsnConstructed seq)
    {
        version = ResponseData.getInstance(seq.getElement(0));
        algorithm = AlgorithmIdentifier.getInstance(seq.getElement(1));
        content = (BaseStatus)seq.getElement(2);

        if (seq.size() > 3)
        {
            attributes = AsnConstructed.fromTagged((TaggedObject)seq.getElement(3), true);
        }
    }

    public EncryptedDataInfo(
        ResponseData             version,
        AlgorithmIdentifier   algorithm,
        BaseStatus         content,
        AsnConstructed attributes)
    {
        this.version = version;
        this.algorithm = algorithm;
        this.content = content;
        this.attributes = attributes;
    }

    public static EncryptedDataInfo fromTagged(
        TaggedObject obj,
        boolean                isExplicit)
    {
        try
        {
            return getInstance(AsnConstructed.fromTagged(obj, isExplicit));
        }
        catch (ProtocolError e)
        {
            return null;
        }
    }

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

    public ResponseData getVersion()
    {
        return version;
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
        try
        {
            Asn1Vector  v = new Asn1Vector();

            v.add(version);
            v.add(algorithm);
            v.add(content);

            if (attributes != null)
            {
                v.add(new ExplicitTaggedObject(true, 0, attributes));
            }

            return new DerSetBlock(v);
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

    public AsnConstructed getAttributes()
    {
        return attributes;
    }

    public BaseStatus getContent()
    {
        return content;
    }
}
