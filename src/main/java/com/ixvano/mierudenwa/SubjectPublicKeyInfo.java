/*
 * Models a two-element ASN.1 sequence: an algorithm identifier and the public key data held as a
 * BaseStatus. It can be built from a parsed sequence, from an ASN.1 key object or from raw encoded
 * bytes. toAsn1Object emits the pair as a DER sequence. The two parsing accessors decode the key
 * data's octets back into an ASN.1 object on each call.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.Enumeration;

public class SubjectPublicKeyInfo
    extends AbstractAsn1Encodable
{
    private AlgorithmIdentifier algorithm;
    private BaseStatus       publicKeyData;

    public SubjectPublicKeyInfo(
        AsnConstructed seq)
    {
        // Exactly two elements are required. This guarantees that both nextElement calls below
        // succeed; a sequence of 3, for example, is rejected with its size appended to the
        // message.
        if (seq.size() != 2)
        {
            int seed;
            throw new IllegalArgumentException(StringHelper.substring((seed = StringHelper.substring()) * 3 % seed != 0
                ? CharSequenceHelper.subSequence(118, "") : "", 161) + seq.size());
        }

        Enumeration<?>  e = seq.getObjects();

        // Enumeration follows sequence order, so the first element is taken as the algorithm and
        // the second as the key data.
        algorithm = AlgorithmIdentifier.getInstance(e.nextElement());
        publicKeyData = BaseStatus.coerce(e.nextElement());
    }

    public SubjectPublicKeyInfo(
        AlgorithmIdentifier algId,
        Asn1Object  publicKey)
        throws IOException
    {
        // The BaseStatus constructor here may throw IOException, which this constructor passes on.
        this.publicKeyData = new BaseStatus(publicKey);
        this.algorithm = algId;
    }

    public SubjectPublicKeyInfo(
        AlgorithmIdentifier algId,
        byte[]            encoding)
    {
        this.publicKeyData = new BaseStatus(encoding);
        this.algorithm = algId;
    }

    public static SubjectPublicKeyInfo fromTagged(
        TaggedObject obj,
        boolean                isExplicit)
    {
        try
        {
            // An InvalidTagException while unwrapping or parsing yields null.
            return getInstance(AsnConstructed.fromTagged(obj, isExplicit));
        }
        catch(InvalidTagException e)
        {
            return null;
        }
    }

    /**
     * Returns the same instance, null for null, and otherwise parses the object as a sequence. A
     * wrong element count throws IllegalArgumentException.
     */
    public static SubjectPublicKeyInfo getInstance(
        Object obj)
    {
        if (obj instanceof SubjectPublicKeyInfo)
        {
            return (SubjectPublicKeyInfo)obj;
        }
        else if (obj != null)
        {
            return new SubjectPublicKeyInfo(AsnConstructed.fromObject(obj));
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
            // Only the first object in the key octets is read. InvalidTagException gives null,
            // while an IOException propagates.
            return new TagReader(publicKeyData.getOctets()).readObject();
        }
        catch(InvalidTagException e)
        {
            return null;
        }
    }

    /**
     * Produce an object suitable for an Asn1OutputStream.
     * <pre>
     * SubjectPublicKeyInfo ::= Sequence {
     *   algorithm            AlgorithmIdentifier,
     *   publicKeyData        BaseStatus
     * }
     * </pre>
     */
    @Override
    public Asn1Encodable toAsn1Object()
    {
        Asn1Vector v = new Asn1Vector();

        v.add(algorithm);
        v.add(publicKeyData);

        return new DerSequence(v);
    }

    public BaseStatus getPublicKeyData()
    {
        return publicKeyData;
    }

    public Asn1Encodable getParsedDataValue() throws IOException
    {
        try
        {
            // Same decoding as getParsedContent; both methods re-read the octets on every call.
            return new TagReader(publicKeyData.getOctets()).readObject();
        }
        catch(InvalidTagException e)
        {
            return null;
        }
    }

    /**
     * Returns the same field as getAlgorithm.
     */
    public AlgorithmIdentifier getAlgorithmIdentifier()
    {
        return algorithm;
    }
}
