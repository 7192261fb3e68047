package com.ixvano.mierudenwa;

/**
 * One relative distinguished name of an X.500 name: a SET of attribute types and values.
 */
public class RelativeName extends AbstractAsn1Encodable {
    private final Asn1Set values;

    private RelativeName(Asn1Set values) {
        this.values = values;
    }

    public RelativeName(AttributeTypeAndValue value) {
        this(new DerSet(value));
    }

    public RelativeName(AttributeTypeAndValue[] values) {
        this(new DerSet(values));
    }

    public RelativeName(ObjectIdentifier type, Asn1Object value) {
        this(new AttributeTypeAndValue(type, value));
    }

    public static RelativeName getInstance(Object obj) {
        if (obj == null || obj instanceof RelativeName) {
            return (RelativeName) obj;
        }
        return new RelativeName(Asn1Set.getInstance(obj));
    }

    public boolean isMultiValued() {
        return values.size() > 1;
    }

    public int size() {
        return values.size();
    }

    public AttributeTypeAndValue getFirst() {
        return values.size() == 0 ? null : AttributeTypeAndValue.getInstance(values.getObjectAt(0));
    }

    public AttributeTypeAndValue[] getTypesAndValues() {
        AttributeTypeAndValue[] result = new AttributeTypeAndValue[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = AttributeTypeAndValue.getInstance(values.getObjectAt(i));
        }
        return result;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        return values;
    }
}
