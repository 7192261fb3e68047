/*
 * Parses a TBSCertificate-shaped sequence into public fields. The fields are read by position: an
 * optional explicit version, then serial number, signature algorithm, issuer, the validity pair,
 * subject and public key info, then trailing tagged unique ids and extensions. The offset seqStart
 * shifts every index by one when the version is absent. fromObject and fromTagged wrap the private
 * constructor and return null on SyntaxError. toAsn1Object hands back the sequence the fields were
 * parsed from.
 */
package com.ixvano.mierudenwa;

public class TbsCertificate
    extends AbstractAsn1Encodable
{
    public IntegerValue              version;
    public IntegerValue              serialNumber;
    public AlgorithmIdentifier signature;
    public DefaultEngineSequence              issuer;
    public Asn1Time             startDate;
    public Asn1Time             endDate;
    public DefaultEngineSequence              subject;
    public SubjectPublicKeyInfo          subjectPublicKeyInfo;
    public AttributeSet2         extensions;

    public BaseStatus             issuerUniqueId;
    public BaseStatus             subjectUniqueId;

    public AsnConstructed seq;

    private TbsCertificate(
        AsnConstructed seq)
    {
        this.seq = seq;

        int seqStart = 0; // field offset

        // Only an explicitly tagged first element counts as the version; otherwise offset -1 makes
        // seqStart + 1 point at element 0.
        if (seq.getElement(0) instanceof ExplicitTaggedObject)
        {
            version = IntegerValue.fromTagged((TaggedObject) seq.getElement(0), true);
        }
        else
        {
            seqStart = -1;          // no explicit version; it defaults to v1(0)
            version = new IntegerValue(0L);
        }

        // With a version present the serial number is element 1; without one it is element 0.
        serialNumber = IntegerValue.fromObject(seq.getElement(seqStart + 1));

        signature = AlgorithmIdentifier.getInstance(seq.getElement(seqStart + 2));
        issuer = DefaultEngineSequence.getInstance(seq.getElement(seqStart + 3));

        //
        // before and after dates
        //
        AsnConstructed  dates = (AsnConstructed)seq.getElement(seqStart + 4);

        // The validity sequence must hold the start time at index 0 and the end time at index 1.
        startDate = Asn1Time.getInstance(dates.getElement(0));
        endDate = Asn1Time.getInstance(dates.getElement(1));

        subject = DefaultEngineSequence.getInstance(seq.getElement(seqStart + 5));

        //
        // public key info.
        //
        subjectPublicKeyInfo = SubjectPublicKeyInfo.getInstance(seq.getElement(seqStart + 6));

        // Counts the elements after the public key info. For example, with a version present
        // (seqStart 0) and 10 elements, extras is 10 - 6 - 1 = 3, covering indexes 9, 8 and 7.
        int extras = seq.size() - (seqStart + 6) - 1;
        while (extras > 0)
        {
            // The loop walks backward from the last element, and each extra must be an
            // ExplicitTaggedObject or the cast throws. If a tag number repeats, the earliest
            // occurrence is assigned last and wins.
            ExplicitTaggedObject extra = (ExplicitTaggedObject) seq.getElement(seqStart + 6 + extras);
            // Tags 1 and 2 are read as implicit and tag 3 as explicit; any other tag number
            // matches no case and is skipped.
            switch (extra.getTagNo())
            {
            case 1:
                issuerUniqueId = BaseStatus.fromTagged(extra, false);
                break;
            case 2:
                subjectUniqueId = BaseStatus.fromTagged(extra, false);
                break;
            case 3:
                extensions = AttributeSet2.getInstance(AsnConstructed.fromTagged(extra, true));
            }
            extras--;
        }
    }

    public static TbsCertificate fromObject(
        Object obj)
    {
        try
        {
            // An existing instance returns itself and null returns null. Only SyntaxError is
            // caught, so cast failures during parsing still propagate.
            if (obj instanceof TbsCertificate)
            {
                return (TbsCertificate)obj;
            }
            else if (obj != null)
            {
                return new TbsCertificate(AsnConstructed.fromObject(obj));
            }
        }
        catch (SyntaxError e)
        {
        }

        return null;
    }

    public static TbsCertificate fromTagged(
        TaggedObject obj,
        boolean explicit)
    {
        try
        {
            // The explicit flag decides whether the tagged object is unwrapped as explicit or
            // implicit before fromObject parses it.
            return fromObject(AsnConstructed.fromTagged(obj, explicit));
        }
        catch (SyntaxError e)
        {
            return null;
        }
    }

    public IntegerValue getVersion()
    {
        return version;
    }

    public int getVersionNumber()
    {
        try
        {
            // The stored version is zero-based, so 0 reports 1 and 2 reports 3; a SyntaxError from
            // toBigInteger reports 0.
            return version.toBigInteger().intValue() + 1;
        }
        catch (SyntaxError e)
        {
            return 0;
        }
    }

    public IntegerValue getSerialNumber()
    {
        return serialNumber;
    }

    public AlgorithmIdentifier getSignatureAlgorithm()
    {
        return signature;
    }

    public DefaultEngineSequence getIssuer()
    {
        return issuer;
    }

    public Asn1Time getNotBefore()
    {
        return startDate;
    }

    public Asn1Time getNotAfter()
    {
        return endDate;
    }

    public DefaultEngineSequence getSubject()
    {
        return subject;
    }

    public SubjectPublicKeyInfo getSubjectPublicKeyInfo()
    {
        return subjectPublicKeyInfo;
    }

    public AttributeSet2 getExtensions()
    {
        return extensions;
    }

    public BaseStatus getIssuerUniqueId()
    {
        return issuerUniqueId;
    }

    public BaseStatus getSubjectUniqueId()
    {
        return subjectUniqueId;
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
        // Returns the parsed sequence itself, so later assignments to the public fields do not
        // appear in the encoding.
        return seq;
    }
}
