/*
 * Parses and rebuilds a sequence of an optional version under explicit tag 0, an optional tagged
 * issuer, a required body sequence and optional extras under tag 2. Parsing walks the elements
 * with one index that advances only when an optional part is found. Encoding writes the same parts
 * back in that order inside a DerSequence. A missing version reads as ZERO, and versionPresent
 * records whether one was written.
 */
package com.ixvano.mierudenwa;

/**
 * 任意のバージョン（タグ 0）、発行者（タグ 1）、本体、拡張（タグ 2）を保持する。
 */
public class VersionedEnvelope
    extends AbstractAsn1Encodable
{
    private static IntegerValue ZERO;
    
    static {
        try {
            ZERO = new IntegerValue(0L);
        } catch (DecodingException2 e) {}
    }


    public IntegerValue version;
    public GeneralName issuer;
    public AsnConstructed body;
    public AttributeSet2 extras;
    public boolean versionPresent;


    private VersionedEnvelope(
        AsnConstructed sequence)
    {
        int index = 0;

        // Only tag 0 marks the version; any other tagged first element is left for the issuer
        // check.
        if (sequence.getElement(index) instanceof TaggedObject && ((TaggedObject)sequence.getElement(index)).getTagNo() == 0)
        {
            versionPresent = true;
            version = IntegerValue.fromTagged((TaggedObject)sequence.getElement(index++), true);
        }
        else
        {
            version = ZERO;
        }


        // The issuer check tests only for a tagged object, not for tag number 1.
        if (sequence.getElement(index) instanceof TaggedObject)
        {
        	issuer = GeneralName.getInstance((TaggedObject)sequence.getElement(index++), true);
        }

        // Example: {[1] name, SEQ} gives version ZERO, the issuer from index 0 and the body from
        // index 1, leaving index 2 equal to the size, so extras stay null.
        body = (AsnConstructed)sequence.getElement(index++);

        // Extras are read only when exactly one element follows the body.
        if (sequence.size() == index + 1)
        {
        	extras = AttributeSet2.getTagged((TaggedObject)sequence.getElement(index), true);
        }
    }

    public VersionedEnvelope(GeneralName requestorName, AsnConstructed requestList, AttributeSet2 requestExtensions)
    {
        this.version = ZERO;
        this.issuer = requestorName;
        this.body = requestList;
        this.extras = requestExtensions;
    }


    public static VersionedEnvelope fromTagged(TaggedObject taggedObject, boolean explicit)
    {
    	try {
    		return VersionedEnvelope.coerce(AsnConstructed.fromTagged(taggedObject, explicit));
    	} catch (DecodingException2 e) {}
    	return null;
    }

    public static VersionedEnvelope coerce(Object obj)
    {
    	try {
    		if (obj instanceof VersionedEnvelope)
    		{
    			return (VersionedEnvelope)obj;
    		}
    		
    		if (obj != null)
    		{
    			return new VersionedEnvelope(AsnConstructed.fromObject(obj));
    		}
    	} catch (DecodingException2 e) {}
    	return null;
    }
    
    public AsnConstructed getBody()
    {
        return body;
    }

    public AttributeSet2 getExtras()
    {
        return extras;
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
		try {
	        Asn1Vector v = new Asn1Vector();
	
	        // An explicitly present zero version is written back, keeping the parsed layout; the
	        // public constructor leaves versionPresent false, so a zero version is omitted there.
	        if (!version.equals(ZERO) || versionPresent)
	        {
	            v.add(new ExplicitTaggedObject(true, 0, version));
	        }
	        
	        if (issuer != null)
	        {
	        	v.add(new ExplicitTaggedObject(true, 1, issuer));
	        }
	
	        v.add(body);
	
	        if (extras != null)
	        {
	        	v.add(new ExplicitTaggedObject(true, 2, extras));
	        }
	
	        return new DerSequence(v);
		} catch (DecodingException2 e) {}
		return null;
    }

    public IntegerValue getVersion()
    {
        return version;
    }

    public GeneralName getIssuer()
    {
        return issuer;
    }
}
