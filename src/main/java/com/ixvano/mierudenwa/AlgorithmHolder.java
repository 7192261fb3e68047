package com.ixvano.mierudenwa;

public class AlgorithmHolder extends AbstractAsn1Encodable implements CertificateSource
{
    public Asn1Object params;
    public Asn1Encodable primitive;
    
    public AlgorithmHolder(final AsnConstructed params) {
        this.params = params;
        this.primitive = new ExplicitTaggedObject(false, 0, this.params);
    }
    
    public AlgorithmHolder(final GeneralNames params) {
        this.params = params;
        this.primitive = this.params.toAsn1Object();
    }
    
    public static AlgorithmHolder getTagged(final TaggedObject taggedObject, final boolean explicit) {
        try {
            return getInstance(taggedObject.getBaseObject());
        }
        catch (ResultException ex) {
            return null;
        }
    }
    
    public static AlgorithmHolder getInstance(final Object o) {
        try {
            if (o == null || o instanceof AlgorithmHolder) {
                return (AlgorithmHolder)o;
            }
            if (o instanceof AsnConstructed) {
                return new AlgorithmHolder(AsnConstructed.getInstance(o));
            }
            if (o instanceof GeneralNames) {
                return new AlgorithmHolder((GeneralNames)o);
            }
            if (o instanceof TaggedObject) {
                return new AlgorithmHolder(AsnConstructed.getInstance((TaggedObject)o, false));
            }
            if (!(o instanceof AsnConstructed)) {
                final int seed = StringHelper.substring();
                throw new IllegalArgumentException(StringHelper.substring(seed * 2 % seed == 0 ? "" : StringTable.subSequence(124, ""), 4) + o.getClass().getName());
            }
            return new AlgorithmHolder(GeneralNames.getInstance(o));
        }
        catch (ResultException ex) {
            return null;
        }
    }
    
    @Override
    public Asn1Encodable toAsn1Object() {
        return this.primitive;
    }
    
    public Asn1Object getParams() {
        return this.params;
    }
}
