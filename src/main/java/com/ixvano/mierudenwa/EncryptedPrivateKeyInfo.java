package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.Enumeration;

public class EncryptedPrivateKeyInfo
    extends AbstractAsn1Encodable
{
    private AlgorithmIdentifier algorithm;
    private BaseStatus       encryptedData;

    public EncryptedPrivateKeyInfo(
        AsnConstructed seq)
    {
        if (seq.size() != 2)
        {
            int seed;
            throw new IllegalArgumentException(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0
                ? CharSequenceHelper.subSequence(118, "") : "", 161) + seq.size());
        }

        Enumeration<?>  e = seq.getObjects();

        algorithm = AlgorithmIdentifier.getInstance(e.nextElement());
        encryptedData = BaseStatus.coerce(e.nextElement());
    }

    public EncryptedPrivateKeyInfo(
        AlgorithmIdentifier algId,
        Asn1Object  privateKey)
        throws IOException
    {
        this.encryptedData = new BaseStatus(privateKey);
        this.algorithm = algId;
    }

    public EncryptedPrivateKeyInfo(
        AlgorithmIdentifier algId,
        byte[]            encoding)
    {
        this.encryptedData = new BaseStatus(encoding);
        this.algorithm = algId;
    }

    public static EncryptedPrivateKeyInfo fromTagged(
        TaggedObject obj,
        boolean                isExplicit)
    {
        try
        {
            return getInstance(AsnConstructed.fromTagged(obj, isExplicit));
        }
        catch(InvalidTagException e)
        {
            return null;
        }
    }

    public static EncryptedPrivateKeyInfo getInstance(
        Object obj)
    {
        if (obj instanceof EncryptedPrivateKeyInfo)
        {
            return (EncryptedPrivateKeyInfo)obj;
        }
        else if (obj != null)
        {
            return new EncryptedPrivateKeyInfo(AsnConstructed.fromObject(obj));
        }

        return null;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public Asn1Encodable getParsedContent() throws IOException
    {
        try
        {
            return new TagReader(encryptedData.getOctets()).readObject();
        }
        catch(InvalidTagException e)
        {
            return null;
        }
    }

    /**
     * Produce an object suitable for an Asn1OutputStream.
     * <pre>
     * EncryptedPrivateKeyInfo ::= Sequence {
     *   encryptionAlgorithm  AlgorithmIdentifier,
     *   encryptedData        BaseStatus
     * }
     * </pre>
     */
    @Override
    public Asn1Encodable toAsn1Object()
    {
        Asn1Vector v = new Asn1Vector();

        v.add(algorithm);
        v.add(encryptedData);

        return new DerSequence(v);
    }

    public BaseStatus getEncryptedData()
    {
        return encryptedData;
    }

    public Asn1Encodable getParsedDataValue() throws IOException
    {
        try
        {
            return new TagReader(encryptedData.getOctets()).readObject();
        }
        catch(InvalidTagException e)
        {
            return null;
        }
    }

    public AlgorithmIdentifier getAlgorithmIdentifier()
    {
        return algorithm;
    }
}
