package com.ixvano.mierudenwa;

/**
 * One attribute of an X.500 name: its type OID and its value.
 */
public class AttributeTypeAndValue extends AbstractAsn1Encodable {
    private final ObjectIdentifier type;
    private final Asn1Object value;

    public AttributeTypeAndValue(ObjectIdentifier type, Asn1Object value) {
        this.type = type;
        this.value = value;
    }

    public static AttributeTypeAndValue getInstance(Object obj) {
        if (obj == null || obj instanceof AttributeTypeAndValue) {
            return (AttributeTypeAndValue) obj;
        }
        AsnConstructed sequence = AsnConstructed.getInstance(obj);
        return new AttributeTypeAndValue(ObjectIdentifier.getInstance(sequence.getElement(0)), sequence.getElement(1));
    }

    public ObjectIdentifier getType() {
        return type;
    }

    public Asn1Object getValue() {
        return value;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        return new DerSequence(new Asn1Object[] {type, value});
    }
}
