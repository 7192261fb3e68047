/*
 * Holds an issuer name set, a serial number and an optional issuer unique ID, and converts between
 * them and an ASN.1 sequence. getInstance and getTagged parse incoming objects through the private
 * sequence constructor. toAsn1Object writes the fields back out in the same order. The fields are
 * public, so changes made to them show up in later encodings.
 */
package com.ixvano.mierudenwa;

import java.math.BigInteger;

public class IssuerSerial
    extends AbstractAsn1Encodable
{
    public GeneralNames            issuer;
    public IntegerValue serial;
    public BaseStatus    issuerUid;

    private IssuerSerial(
        AsnConstructed   seq)
    {
        int offset = 0;

        // Only two or three elements are accepted; any other count throws, with the actual size
        // appended to the message.
        if (seq.size() != 2 && seq.size() != 3)
        {
    		int length;
    		throw new IllegalArgumentException(StringHelper.substring((length = StringHelper.substring()) * 4 % length == 0?"":StringHelper.substring("", 107), 165) + seq.size());
        }

        issuer = GeneralNames.getInstance(seq.getElement(offset));
        serial = IntegerValue.fromObject(seq.getElement(offset + 1));

        // With two elements, issuerUid stays null and toAsn1Object then leaves it out.
        if (seq.size() == 3)
        {
            
            issuerUid = BaseStatus.coerce(seq.getElement(offset + 2));
        }
    }

    public IssuerSerial(
        GeneralNames   issuer,
        IntegerValue serial)
    {
        this.issuer = issuer;
        this.serial = serial;
    }

    public IssuerSerial(
        GeneralNames   issuer,
        BigInteger serial)
    {
        this(issuer, new IntegerValue(serial));
    }

    public IssuerSerial(
        DefaultEngineSequence   issuer,
        BigInteger serial)
    {
        // The single name is wrapped first as a GeneralName, then as a one-entry GeneralNames.
        this(new GeneralNames(new GeneralName(issuer)), new IntegerValue(serial));
    }    

    public static IssuerSerial getInstance(
        Object   obj)
    {
        // An existing IssuerSerial is returned as is and null yields null. Anything else is turned
        // into a sequence and parsed, which can throw for a wrong element count.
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

    
    public IntegerValue getSerial()
    {
        return serial;
    }

    
    public GeneralNames getIssuer()
    {
        return issuer;
    }

    /**
     * Encodes the issuer, the serial and, if present, the issuer UID as a sequence.
     */
    @Override
    public Asn1Encodable toAsn1Object()
    {
        Asn1Vector   v = new Asn1Vector();

        v.add(issuer);
        v.add(serial);

        if (issuerUid != null)
        {
            v.add(issuerUid);
        }

        return new DerSequence(v);
    }

	public BaseStatus getIssuerUid() {
		return issuerUid;
	}
}
